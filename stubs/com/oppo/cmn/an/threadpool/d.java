// Replacement for the ad SDK's common library (not served): background thread pool.
package com.oppo.cmn.an.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class d {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void d(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static void b(FutureTask<?> task) {
        POOL.execute(task);
    }
}
