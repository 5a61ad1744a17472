package com.pribevan.xsb_news_common;

import android.app.Activity;

/**
 * 视频播放LifecycleObserver依赖接口：用于视频播放时取得当前页面activity，从而重用当前页面的视频播放容器或者为需要痛出播放容器则加入当前页面
 *
 */
public interface VideoPlayInterface {

    /**
     * 取得activity
     */
    Activity getActivity();

}
