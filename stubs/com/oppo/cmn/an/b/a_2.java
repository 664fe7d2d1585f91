// Replacement for the ad SDK's common library (not served): Android release.
package com.oppo.cmn.an.b;

import android.os.Build;

public final class a_2 {
    public static String a() {
        return Build.VERSION.RELEASE;
    }
}
