/*
 * Callback contract NetChangeReceiver drives. It matches getContext against the broadcast context,
 * then calls stop and switchPlayVisibility(5), or switchPlayVisibility(0) and play.
 */
package com.torsadex.familyeducation.receiver;

import android.app.Activity;

public interface NetPlayInterface {
    //注册网络变化监听
    void registerNetReceiver();
    //开始播放
    void play();
    //停止播放
    void stop();
    //当前是否在播放
    boolean isPlaying();
    //上下文
    Activity getContext();
    //根据网络变化做出的UI显示切换动作
    void switchPlayVisibility(int networkType);
}
