/*
 * Fetches a channel string for a package name, either blocking or with a wait of at most 500 ms
 * that reports through a listener. The blocking a(String) fills a request with device and app
 * fields, the target package and values derived from them. It passes the request to the engine
 * built in the constructor and reduces the reply through getPkgChannel. The listener variant runs
 * that blocking call inside a FutureTask. Exceptions are caught and logged on every path.
 */
package com.oppo.mobad.tasks;

import android.content.Context;
import android.os.Build;

import com.oppo.mobad.biz.tasks.entity.h;
import com.oppo.mobad.biz.tasks.entity.i;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * 获取应用渠道
 */
public final class c implements f {
    /* 上下文 */
    private Context context;
    /* engine */
    private com.oppo.mobad.biz.tasks.engine.c engine;

    /**
     * Only the application context is kept, so this object does not hold on to an Activity.
     */
    public c(Context context) {
        this.context = context.getApplicationContext();
        this.engine = new com.oppo.mobad.biz.tasks.engine.impl.c(this.context);
    }

    /**
     * Yields a() only when b() is 0. A null reply, any other b() or an exception gives "", so a
     * reply with b() of 1 returns "" even if a() is set.
     */
    private static String getPkgChannel(i response) {
        String pkgChannel = "";
        try {
            if (response != null) {
                com.oppo.cmn.an.log.c.b("FetchPkgChannelTask", "fetchPkgChannelResponse=" + response.toString());
                if (response.b() == 0) {
                    pkgChannel = response.a();
                }
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("FetchPkgChannelTask", "", e);
        }
        return pkgChannel;
    }

    /**
     * 同步获取指定应用包名的渠道
     *
     * @param downloadPkgName 需要获取渠道的应用包名
     * @return 渠道
     */
    public final String a(String downloadPkgName) {
        String pkgChannel = "";
        try {
            // When a_2.a(downloadPkgName) is true, nothing is sent and "" is returned.
            if (!com.oppo.cmn.an.c.a_2.a(downloadPkgName)) {
                // 包名正常
                h fetchPkgChannelRequest = null;
                if (!com.oppo.cmn.an.c.a_2.a(downloadPkgName)) {
                    fetchPkgChannelRequest = new h();
                    fetchPkgChannelRequest.d(com.oppo.cmn.an.b.c.a());
                    fetchPkgChannelRequest.e(com.oppo.cmn.an.b.a_2.a());
                    fetchPkgChannelRequest.f(com.oppo.cmn.an.e.f.a_2.b(this.context) + "" + com.oppo.cmn.an.e.f.a_2.a(this.context));
                    fetchPkgChannelRequest.h(com.oppo.cmn.an.b.c.b());
                    fetchPkgChannelRequest.a(Build.VERSION.SDK_INT);
                    fetchPkgChannelRequest.b(com.oppo.mobad.utils.d.c(this.context));
                    fetchPkgChannelRequest.c(com.oppo.mobad.utils.d.d(this.context));
                    fetchPkgChannelRequest.a(downloadPkgName);
                    String pkgName = this.context.getPackageName();
                    fetchPkgChannelRequest.b(pkgName);
                    com.oppo.mobad.utils.d.h();
                    fetchPkgChannelRequest.d();
                    String imei = com.oppo.cmn.third.imei.b.a(this.context);
                    fetchPkgChannelRequest.c(imei);
                    String randomStr = com.oppo.cmn.an.a.b.a(com.oppo.mobad.utils.d.j(), "UTF-8");
                    com.oppo.cmn.an.log.c.b("FetchPkgChannelTask", "" + (randomStr != null ? randomStr : "null"));
                    fetchPkgChannelRequest.g(randomStr);
                    // The value passed to a_2.a joins imei, randomStr, this app's package name and
                    // the requested package name in that order. A null imei or randomStr adds the
                    // text "null" through string concatenation.
                    fetchPkgChannelRequest.i(com.oppo.cmn.an.a.a_2.a("" + imei + randomStr + pkgName + downloadPkgName));
                }
                i fetchPkgChannelResponse = this.engine.a(fetchPkgChannelRequest);
                pkgChannel = getPkgChannel(fetchPkgChannelResponse);
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("FetchPkgChannelTask", "", e);
        }
        com.oppo.cmn.an.log.c.b("FetchPkgChannelTask", "fetchPkgChannel downloadPkgName=" + (downloadPkgName == null?"null":downloadPkgName) + ",pkgChannel=" + (pkgChannel == null?"null":pkgChannel));
        return pkgChannel;
    }

    /**
     * 异步获取指定应用包名的渠道，最多等待500毫秒，结束后回调listener，失败时回调空串
     *
     * @param downloadPkgName 需要获取渠道的应用包名
     * @param listener        监听获取渠道请求的回调
     */
    @Override
    public final void a(final String downloadPkgName, final com.oppo.mobad.b.b listener) {
        // The listener is called from inside this Runnable, on whatever thread threadpool.d.d runs
        // it.
        com.oppo.cmn.an.threadpool.d.d(new Runnable() {
            @Override
            public void run() {
                String pkgChannel = "";
                try {
                    FutureTask<String> task = new FutureTask<>(new Callable<String>() {
                        @Override
                        public String call() {
                            return c.this.a(downloadPkgName);
                        }
                    });
                    com.oppo.cmn.an.threadpool.d.b(task);
                    // A timeout after 500 ms, an interruption or a task failure is logged and
                    // leaves pkgChannel as "".
                    pkgChannel = task.get(500L, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    com.oppo.cmn.an.log.c.b("FetchPkgChannelTask", "", e);
                } finally {
                    // Because this is in finally, a non-null listener is called once per run,
                    // whether the lookup succeeded, failed or timed out.
                    if (listener != null) {
                        listener.b(downloadPkgName, pkgChannel);
                    }
                }
            }
        });
    }
}
