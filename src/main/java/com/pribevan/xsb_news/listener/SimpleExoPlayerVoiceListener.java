/*
 * Reduces ExoPlayer callbacks to three abstract hooks: playing changes go to playOrPause, reaching
 * STATE_ENDED goes to playEnd, and analytics player errors go to error with the exception's
 * message. It implements both listener interfaces so one object can be attached as either.
 */
package com.pribevan.xsb_news.listener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * 语音播放监听：把播放器的状态回调归为 播放/暂停、播放结束、出错 三种
 */
public abstract class SimpleExoPlayerVoiceListener implements Player.Listener, AnalyticsListener {

    public abstract void error(AnalyticsListener.EventTime eventTime, String s);

    public abstract void playEnd();

    public abstract void playOrPause(boolean isPlay);

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        playOrPause(isPlaying);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Other states such as buffering, ready or idle are ignored.
        if (state == Player.STATE_ENDED) {
            playEnd();
        }
    }

    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
        // Only the message is passed on, and it may be null.
        error(eventTime, error.getMessage());
    }
}
