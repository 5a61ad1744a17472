/*
 * A standard player with a live flag: setLive(true) hides the position and duration widgets and
 * disables seeking, setLive(false) restores them, and isLive reports the last value set.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 通用视频播放器; 直播 (setLive(true)) 时没有进度条和时间, 只能播放/暂停
 */
public class CommonVideoView extends JZVideoPlayerStandard {
    private boolean isLive;

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLive(boolean live) {
        isLive = live;
        // INVISIBLE rather than GONE keeps the widgets' space, so the control row does not shift.
        int visibility = live ? View.INVISIBLE : View.VISIBLE;
        progressBar.setVisibility(visibility);
        currentTimeTextView.setVisibility(visibility);
        totalTimeTextView.setVisibility(visibility);
        // Disabled as well as hidden, so seeking stays off for live streams.
        progressBar.setEnabled(!live);
    }

    public boolean isLive() {
        return isLive;
    }
}
