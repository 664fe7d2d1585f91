/*
 * Callback that receives a package name and the channel found for it.
 */
package com.oppo.mobad.b;

/**
 * 获取应用渠道的回调
 */
public interface b {
    void b(String downloadPkgName, String pkgChannel);
}
