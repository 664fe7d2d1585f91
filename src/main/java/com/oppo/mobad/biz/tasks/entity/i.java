/*
 * Immutable channel-query result: a status code, 0 meaning success, and the channel string, both
 * fixed at construction and shown by toString for logging.
 */
package com.oppo.mobad.biz.tasks.entity;

/**
 * 获取应用渠道的响应
 */
public final class i {
    private final int code;
    private final String pkgChannel;

    public i(int code, String pkgChannel) {
        this.code = code;
        this.pkgChannel = pkgChannel;
    }

    /** 渠道 */
    public final String a() {
        return pkgChannel;
    }

    /** 响应码，0为成功 */
    public final int b() {
        return code;
    }

    @Override
    public final String toString() {
        return "FetchPkgChannelResponse{code=" + code + ", pkgChannel=" + pkgChannel + "}";
    }
}
