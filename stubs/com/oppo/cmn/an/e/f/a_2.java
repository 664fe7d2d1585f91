// Replacement for the ad SDK's common library (not served): operator codes.
package com.oppo.cmn.an.e.f;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class a_2 {
    private static String operator(Context context) {
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        return operator == null || operator.length() < 5 ? "" : operator;
    }

    /** mobile country code */
    public static String b(Context context) {
        String operator = operator(context);
        return operator.isEmpty() ? "" : operator.substring(0, 3);
    }

    /** mobile network code */
    public static String a(Context context) {
        String operator = operator(context);
        return operator.isEmpty() ? "" : operator.substring(3);
    }
}
