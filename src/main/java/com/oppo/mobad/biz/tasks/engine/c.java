/*
 * Channel engine: turns a request h into a response i and returns it directly.
 */
package com.oppo.mobad.biz.tasks.engine;

import com.oppo.mobad.biz.tasks.entity.h;
import com.oppo.mobad.biz.tasks.entity.i;

/**
 * 获取应用渠道的engine
 */
public interface c {
    i a(h fetchPkgChannelRequest);
}
