// Replacement for the ad SDK's common library (not served): debug log.
package com.oppo.cmn.an.log;

import android.util.Log;

public final class c {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void b(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }
}
