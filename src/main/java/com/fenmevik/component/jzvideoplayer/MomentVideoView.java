package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 列表中的小窗视频播放器 (直播列表等)
 */
public class MomentVideoView extends CommonVideoView {
    public MomentVideoView(Context context) {
        super(context);
    }

    public MomentVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
