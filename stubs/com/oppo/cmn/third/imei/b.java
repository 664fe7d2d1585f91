// Replacement for the ad SDK's device-id library (not served).
package com.oppo.cmn.third.imei;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class b {
    /** device id, "" when not permitted */
    public static String a(Context context) {
        try {
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
