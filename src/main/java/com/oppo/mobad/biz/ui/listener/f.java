package com.oppo.mobad.biz.ui.listener;

/**
 * 激励视频组件的listener（IRewardVideoWidgetListener）
 */
public interface f {
}
