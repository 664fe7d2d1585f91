// Replacement for the ad SDK's common library (not served): external storage.
package com.oppo.cmn.an.d.b;

import android.os.Environment;

import java.io.File;

public final class a_2 {
    /** external storage mounted */
    public static boolean a() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** external storage root */
    public static String b() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** size of a file, or of all files in a folder */
    public static long f(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += f(child);
        }
        return size;
    }
}
