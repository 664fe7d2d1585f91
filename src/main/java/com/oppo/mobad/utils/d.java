/*
 * Static helpers for device facts and cached files. They give screen size from the context's
 * display metrics, wall-clock time, a random UUID string, and a cache file name derived from a
 * URL. They also check a file on disk against an MD5 and count a folder's entries.
 */
package com.oppo.mobad.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * 通用工具
 */
public final class d {

    /** 屏幕宽度（px） */
    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度（px） */
    public static int d(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 请求时间 */
    public static long h() {
        return System.currentTimeMillis();
    }

    /** 随机串 */
    public static String j() {
        return UUID.randomUUID().toString();
    }

    /** url对应的缓存文件名 */
    public static String b(String url) {
        return com.oppo.cmn.an.a.a_2.a(url);
    }

    /** 文件存在且内容的MD5与md5一致 */
    public static boolean a(String filePath, String md5) {
        File file = new File(filePath);
        // A missing path or a directory fails here, before any hashing.
        if (!file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // Reads 8 KB at a time so a large video is never held in memory whole; read returns -1
            // at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte x : digest.digest()) {
                // Two lower-case hex digits per byte. Because the compare ignores case, an
                // upper-case md5 also matches; for the bytes abc the result is
                // 900150983cd24fb0d6963f7d28e17f72.
                hex.append(String.format("%02x", x));
            }
            return hex.toString().equalsIgnoreCase(md5);
        } catch (Exception e) {
            // Any read or digest error is logged and reported as a mismatch.
            com.oppo.cmn.an.log.c.b("Utils", "", e);
            return false;
        }
    }

    /** 目录下的文件个数 */
    public static int c(String folderPath) {
        File[] files = new File(folderPath).listFiles();
        // listFiles gives null for a missing path or a plain file, which counts as 0; subfolders
        // count as entries too.
        return files == null ? 0 : files.length;
    }
}
