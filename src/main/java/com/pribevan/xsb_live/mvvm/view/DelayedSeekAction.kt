/*
 * Runs inside a coroutine. The scope argument is unused, and because delay is cancellable,
 * cancelling the caller before 100 ms skips the seek. With no player nothing happens, since the
 * null duration never matches and seekTo is a safe call.
 */
package com.pribevan.xsb_live.mvvm.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟 100ms 后 seek 到指定位置；位置等于时长时从头开始。
 */
internal class DelayedSeekAction(
    private val seekTo: Long,
    private val activity: LiveRoomActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        if (seekTo == activity.binding.videoPlayer.player?.duration) {
            activity.binding.videoPlayer.player?.seekTo(0)
        } else {
            activity.binding.videoPlayer.player?.seekTo(seekTo)
        }
    }
}
