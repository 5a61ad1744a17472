/*
 * Turns the player's info callbacks into two abstract hooks for subclasses; first-frame events are
 * ignored and no state is kept.
 */
package com.pribevan.xsb_live.mvvm.view

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.pribevan.video.VideoPlayerView

/**
 * 播放器状态监听：出错回调 onError，进入可播放状态回调 onPlayerReady。
 */
abstract class PlayerViewListener : VideoPlayerView.VideoInfoListener {

    abstract fun onError(error: Exception?)

    abstract fun onPlayerReady()

    override fun onRenderedFirstFrame(videoPlayView: VideoPlayerView?) {}

    override fun onPlayStateChange(state: Int, videoPlayerView: VideoPlayerView?) {
        // Only the ready state is passed on, on every change into it; buffering and ended are
        // dropped.
        if (state == Player.STATE_READY) onPlayerReady()
    }

    override fun onPlayerError(error: ExoPlaybackException?, videoPlayerView: VideoPlayerView?) {
        onError(error)
    }
}
