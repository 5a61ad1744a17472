/*
 * A CommonVideoView for audio that keeps the cover image on screen while playback runs.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 音频 (广播) 播放器: 播放画面只显示封面 thumbImageView
 */
public class CommonMp3View extends CommonVideoView {
    public CommonMp3View(Context context) {
        super(context);
    }

    public CommonMp3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Set after super so this visibility overrides whatever the parent applied for the playing
        // state.
        thumbImageView.setVisibility(VISIBLE);
    }
}
