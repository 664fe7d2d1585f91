// Replacement for the ad SDK's common library (not served): device facts.
package com.oppo.cmn.an.b;

import android.os.Build;

public final class c {
    /** model */
    public static String a() {
        return Build.MODEL;
    }

    /** brand */
    public static String b() {
        return Build.BRAND;
    }
}
