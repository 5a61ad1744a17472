/*
 * No-op VideoPlayerView.VideoInfoListener, letting a subclass override only the error,
 * play-state-change or first-frame callback it needs.
 */
package com.pribevan.xsb_news_common.listener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.video.VideoPlayerView;

public class SimpleVideoInfoListener implements VideoPlayerView.VideoInfoListener {
    @Override
    public void onPlayerError(ExoPlaybackException error, VideoPlayerView videoItem) {
    }

    @Override
    public void onPlayStateChange(int state, VideoPlayerView videoItem) {
    }

    @Override
    public void onRenderedFirstFrame(VideoPlayerView videoItem) {
    }
}
