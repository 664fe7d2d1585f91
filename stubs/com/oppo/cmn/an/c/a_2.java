// Replacement for the ad SDK's common library (not served): string helpers.
package com.oppo.cmn.an.c;

public final class a_2 {
    /** null or empty */
    public static boolean a(String s) {
        return s == null || s.isEmpty();
    }
}
