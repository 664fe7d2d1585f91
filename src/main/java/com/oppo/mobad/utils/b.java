/*
 * Holds two static listener registries backed by ConcurrentHashMap: f listeners keyed by a reward
 * video id, and webview a.c listeners keyed by a web URL. Each registry has add, get and remove
 * methods. Every one of them skips keys for which a_2.a returns true, catches and logs any
 * Exception, and returns quietly. Entries stay until removed, and lookups give null when nothing
 * is registered.
 */
package com.oppo.mobad.utils;

import com.oppo.mobad.biz.ui.listener.f;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按key统一保存各组件的listener
 */
public final class b {

    /**
     * 保存激励视频组件的listener（IRewardVideoWidgetListener）
     */
    private static Map<String, f> rewardVideoWidgetListeners = new ConcurrentHashMap<String, f>();
    
    /**
     * 保存web动作的listener（IWebActionListener）
     */
    private static Map<String, com.oppo.cmn.module.ui.webview.a.c> webActionListeners = new ConcurrentHashMap<String, com.oppo.cmn.module.ui.webview.a.c>();

    /**
     * 获取IRewardVideoWidgetListener对象
     * @param rewardVideoId 唯一标识
     * @return 对应的listener，不存在时为null
     */
    public static f a(String rewardVideoId) {
        // Stays null for a rejected id, an unregistered id or an exception.
        f ret = null;
        try {
            // If another thread removes the id between containsKey and get, get returns null,
            // which is the same result as a missing id.
            if (!com.oppo.cmn.an.c.a_2.a(rewardVideoId) && rewardVideoWidgetListeners.containsKey(rewardVideoId)) {
                ret = rewardVideoWidgetListeners.get(rewardVideoId);
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "", e);
        }
        return ret;
    }
    
    /**添加web动作的listener**/
    public static void a(String appActivityWebUrl, com.oppo.cmn.module.ui.webview.a.c webActionListener) {
        // Null listeners are skipped because ConcurrentHashMap rejects null values. A second add
        // with the same URL replaces the first listener.
        try {
            if (!com.oppo.cmn.an.c.a_2.a(appActivityWebUrl) && webActionListener != null) {
                webActionListeners.put(appActivityWebUrl, webActionListener);
                // The logged size is taken after the put, so replacing an existing listener leaves
                // it unchanged.
                com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "addIWebActionListener size="
                                + webActionListeners.size());
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "", e);
        }
    }

    /**
     * 添加IRewardVideoWidgetListener对象
     * @param rewardVideoId 唯一标识
     * @param rewardVideoGrowthWidgetListener listener对象
     */
    public static void a(String rewardVideoId,
            f rewardVideoGrowthWidgetListener) {
        try {
            // Follows the same rules as the URL registry: a repeated id overwrites the old
            // listener.
            if (!com.oppo.cmn.an.c.a_2.a(rewardVideoId) && rewardVideoGrowthWidgetListener != null) {
                rewardVideoWidgetListeners.put(rewardVideoId, rewardVideoGrowthWidgetListener);
                com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "addIRewardVideoWidgetListener size="
                                + rewardVideoWidgetListeners.size());
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "", e);
        }
    }

    /**
     * 删除IRewardVideoWidgetListener对象
     * @param rewardVideoId 唯一标识
     */
    public static void b(String rewardVideoId) {
        try {
            // An absent id changes nothing and logs nothing.
            if (!com.oppo.cmn.an.c.a_2.a(rewardVideoId) && rewardVideoWidgetListeners.containsKey(rewardVideoId)) {
                rewardVideoWidgetListeners.remove(rewardVideoId);
                com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "removeIRewardVideoWidgetListener size="
                                + rewardVideoWidgetListeners.size());
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "", e);
        }
    }

    /**
     * 获取IWebActionListener
     * @return 对应的listener，不存在时为null
     */
    public static com.oppo.cmn.module.ui.webview.a.c c(String appActivityWebUrl) {
        // Mirrors the reward video lookup and returns null for a rejected or unregistered URL.
        com.oppo.cmn.module.ui.webview.a.c ret = null;
        try {
            if (!com.oppo.cmn.an.c.a_2.a(appActivityWebUrl) && webActionListeners.containsKey(appActivityWebUrl)) {
                ret = webActionListeners.get(appActivityWebUrl);
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "", e);
        }
        return ret;
    }

    /**
     * 删除IWebActionListener对象
     * @param appActivityWebUrl 唯一标识
     */
    public static void d(String appActivityWebUrl) {
        try {
            // Only a registered URL is removed and logged; anything else is a no-op.
            if (!com.oppo.cmn.an.c.a_2.a(appActivityWebUrl) && webActionListeners.containsKey(appActivityWebUrl)) {
                webActionListeners.remove(appActivityWebUrl);
                com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "removeIWebActionListener size="
                        + webActionListeners.size());
            }
        } catch (Exception e) {
            com.oppo.cmn.an.log.c.b("ListenerProxyUtils", "", e);
        }
    }
}
