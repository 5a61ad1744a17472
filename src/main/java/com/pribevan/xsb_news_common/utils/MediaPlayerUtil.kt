/*
 * Plays one audio source at a time through a single shared MediaPlayer. Each play call discards
 * any existing player, creates a fresh one, and wires callbacks that start playback once it is
 * prepared. It then prepares the player asynchronously. onDestroy releases the player and clears
 * the field, so the next play starts from a new instance.
 */
package com.pribevan.xsb_news_common.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

import com.pribevan.utils.LogUtils

object MediaPlayerUtil {
    var mediaPlayer: MediaPlayer? = null
    var audioManager: AudioManager? = null
    fun play(
        context: Context,
        voiceUrl: String?,
        onPreparedListener: MediaPlayer.OnPreparedListener?,
        complete: ((MediaPlayer) -> Unit),
        error: ((MediaPlayer?, Int, Int) -> Boolean),
    ) {
        mediaPlayer = if (mediaPlayer == null) {
            MediaPlayer()
        } else {

            // The old listeners are detached before release, so callbacks from the previous source
            // do not reach the new caller's functions.
            mediaPlayer?.setOnPreparedListener(null)
            mediaPlayer?.setOnCompletionListener(null)
            mediaPlayer?.setOnErrorListener(null)
            mediaPlayer?.reset()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            MediaPlayer()
        }

        mediaPlayer?.apply {
            //添加准备播放回调
            setOnPreparedListener { mp ->
                mp.start()
                LogUtils.m("-----onPreparedListener------>")
                onPreparedListener?.onPrepared(mp)
            }
            setOnCompletionListener { mp ->
                LogUtils.m("-----setOnCompletionListener------>")
                complete.invoke(mp)
            }
            setOnErrorListener { mp, what, extra ->
                LogUtils.m("-----setOnErrorListener------>$what--->$extra")
                mp.reset()
                // By MediaPlayer's contract, if error returns false, the player also calls the
                // completion listener.
                error.invoke(mp, what, extra)
            }
            //设置数据源并异步准备
            try {
                setDataSource(voiceUrl)
                prepareAsync()
            } catch (e: Exception) {
                LogUtils.m("----------->"+e.message)
                // When setting the source fails, both the prepared callback and error are called,
                // with what and extra set to 1, and playback never starts.
                onPreparedListener?.onPrepared(mediaPlayer)
                error.invoke(mediaPlayer, 1, 1)
            }
        }
    }

    /**
     * 停止并释放播放器
     */
    fun onDestroy() {
        mediaPlayer?.apply {
            stop()
        }
        mediaPlayer?.apply {
            reset()
        }
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null
    }
}
