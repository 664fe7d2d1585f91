/*
 * Asynchronous channel task: the answer for downloadPkgName arrives later through the listener's
 * b.
 */
package com.oppo.mobad.tasks;

/**
 * 获取应用渠道的任务
 */
public interface f {
    void a(String downloadPkgName, com.oppo.mobad.b.b listener);
}
