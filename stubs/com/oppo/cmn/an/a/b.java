// Replacement for the ad SDK's common library (not served): Base64.
package com.oppo.cmn.an.a;

import android.util.Base64;

import java.nio.charset.Charset;

public final class b {
    /** Base64 of the string's bytes in the given charset */
    public static String a(String s, String charset) {
        return Base64.encodeToString(s.getBytes(Charset.forName(charset)), Base64.NO_WRAP);
    }
}
