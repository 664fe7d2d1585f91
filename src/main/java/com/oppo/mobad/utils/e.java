package com.oppo.mobad.utils;

import android.content.Context;

import com.oppo.videocache.HttpProxyCacheServer;

import java.io.File;

/**
 * 视频缓存工具
 */
public final class e {

    private static final byte[] lock = new byte[0];

    private static volatile HttpProxyCacheServer proxyServer = null;

    private static final com.oppo.videocache.file.c fileNameGenerator = new com.oppo.videocache.file.c() {
        @Override
        public String generate(String key) {
            return d.b(key);
        }
    };

    /**
     * 懒加载创建唯一的本地代理服务器
     * @param context
     * @return 代理服务器
     */
    private static HttpProxyCacheServer getProxyServer(Context context) {
        if (proxyServer == null) {
            synchronized (lock) {
                if (proxyServer == null) {

                    HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(
                            context.getApplicationContext());
                    
                    builder.cacheDirectory(new File(a()));
                    builder.fileNameGenerator(fileNameGenerator);
                    builder.maxCacheSize(1073741824L);
                    // 最多缓存50个文件
                    builder.maxCacheFilesCount(50);
                    proxyServer = builder.build();
                }
            }
        }

        return proxyServer;
    }

    /**
     * 获取缓存目录
     * @return 缓存目录路径
     */
    public static String a() {
        return com.oppo.cmn.an.d.b.a_2.b() + File.separator + "" + File.separator + ".material" + File.separator
                + ".video";
    }

    /**
     * get the proxy url of the local http proxy server
     * @param context context instance
     * @param url the origin url from server
     * @return the proxy url, if invalid, return ""
     */
    public static String a(Context context, String url) {
        String proxyUrl = "";
        if (context != null && !com.oppo.cmn.an.c.a_2.a(url)) {
            proxyUrl = getProxyServer(context).a(url);
        }
        com.oppo.cmn.an.log.c.b("VideoCacheUtils", "getProxyUrl=" + proxyUrl);
        return proxyUrl;
    }

    /**
     * get the cached file path of the url
     * @param url the origin url from server
     * @return the cached file path, if invalid, return ""
     */
    public static String a(String url) {
        if (!com.oppo.cmn.an.c.a_2.a(url)) {
            String fileDirectory = com.oppo.cmn.an.d.b.a_2.b() + File.separator + "" + File.separator + ".material" + File.separator
                    + ".video";
            return fileDirectory + File.separator + d.b(url);
        }
        return "";
    }

    /**
     * check the cache of video file is valid or not
     * @param url the origin url
     * @return valid or not
     */
    public static boolean a(String url, String halfUrlMd5) {
        return (com.oppo.cmn.an.d.b.a_2.a() && d.a(a(url), halfUrlMd5));
    }

    /**
     * 获取视频缓存文件大小
     * @return 缓存大小
     */
    public static long b() {
        long videoCacheSize = 0;
        String videoCacheDirectory = a();
        if (!com.oppo.cmn.an.c.a_2.a(videoCacheDirectory)) {
            videoCacheSize = com.oppo.cmn.an.d.b.a_2.f(new File(videoCacheDirectory));
        }
        com.oppo.cmn.an.log.c.b("FileTool", "getFolderOrFileSize filePath="
                        + (videoCacheDirectory == null ? "null" : videoCacheDirectory) + ",size=" + videoCacheSize);
        com.oppo.cmn.an.log.c.b("VideoCacheUtils", "getVideoCacheSize=" + videoCacheSize);
        return videoCacheSize;
    }

    /**
     * 获取视频缓存文件个数
     * @return 文件个数
     */
    public static int c() {
        int fileCount = d.c(a());
        com.oppo.cmn.an.log.c.b("VideoCacheUtils", "getVideoCacheFilesCount=" + fileCount);
        return fileCount;
    }
}
