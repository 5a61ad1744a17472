/*
 * Plays a video full screen, reading its URL, title, start position, play or pause state and a
 * status string from the launching intent. initData sets up the player by status ("直播中", "未开始" or
 * the default "回放"), starts playback, then 100 ms later restores the position and the paused or
 * playing state. Every exit, whether the back key, the player's full-screen control or either
 * icon, goes through onBackPressed. It returns the current position and playing flag under the
 * same extra keys, then releases the player. An "isEnd" bus event can end playback early. onStart
 * hides the status and navigation bars.
 */
package com.pribevan.xsb_live.mvvm.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.pribevan.utils.dp
import com.pribevan.utils.log
import com.pribevan.utils.LogUtils
import com.pribevan.video.VideoPlayerView
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.FragmentFullVideoBinding
import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_live.mvvm.view.base.BaseActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//全屏播放
class LiveFullScreenActivity : BaseActivity() {

    /**
     * The caller passes these keys in, and onBackPressed reuses ARGS_SEEK_TO and
     * ARGS_PLAYER_STATUS as keys in its result.
     */
    companion object {
        //视频链接
        const val ARGS_URL = "args_url"

        //视频播放进度
        const val ARGS_SEEK_TO = "args_seek_to"

        //视频播放状态  true 播放 false  暂停
        const val ARGS_PLAYER_STATUS = "args_player_status"

        //视频标题
        const val ARGS_TITLE = "args_title"

        //视频类型  如果是直播中，是否结束直播
        const val ARGS_LIVE_END = "args_live_end"

        //视频类型  直播中  直播回放
        const val ARGS_IS_STATUS = "args_is_status"
    }

    private val mBinding by lazy {
        FragmentFullVideoBinding.inflate(layoutInflater)
    }

    var url = ""
    /**
     * Read from ARGS_LIVE_END, with true as the default. Only when it is false does an "isEnd"
     * event show llLiveEnd and stop and release the player.
     */
    var liveEndPlaying = true
    private var liveStatus: String = "回放"

    override fun initData() {
        super.initData()
        // The lambda reads liveEndPlaying when an event arrives, not when it is registered, so the
        // value from the intent is what counts.
        LiveDataBus.with<Boolean>("isEnd").observe(this) {
            LogUtils.m("----------LiveFullScreenActivity----initData-------->")
            if (!this.liveEndPlaying) {
                mBinding.llLiveEnd.visibility = View.VISIBLE
                mBinding.videoPlayer.stop()
                mBinding.videoPlayer.release()
            }
        }
        liveEndPlaying = intent.getBooleanExtra(ARGS_LIVE_END, true)
        liveStatus = intent.getStringExtra(ARGS_IS_STATUS) ?: "回放"
        // Only the live status shows this exit icon and hides the bottom controls. Every other
        // status gets 45dp of controls and uses the player's own full-screen button to exit.
        mBinding.ivFullScreen.visibility = if (liveStatus.equals("直播中")) View.VISIBLE else View.GONE
        mBinding.videoPlayer.setIsLive(liveStatus.equals("直播中"))
        //如果是预约界面，就配置成循环播放
        mBinding.videoPlayer.setLoop(liveStatus.equals("未开始"))
        if (liveStatus.equals("直播中")) {
            mBinding.videoPlayer.setBottomControlHeight(0)
        } else {
            mBinding.videoPlayer.setBottomControlHeight(dp(45f))
            mBinding.videoPlayer.findViewById<ImageView>(R.id.img_full)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.ic_hide_full_screen_living
                    )
                )
        }
        mBinding.liveTitle.text = intent.getStringExtra(ARGS_TITLE) ?: ""
        url = intent.getStringExtra(ARGS_URL) ?: ""
        // The full-screen control leaves this screen and returns true. Every other control type
        // returns false.
        mBinding.videoPlayer.setControlClickListener { _, type ->
            when (type) {
                VideoPlayerView.CLICK_FULL_SCREEN -> {
                    onBackPressed()
                    return@setControlClickListener true
                }
                else -> return@setControlClickListener false
            }
        }
        mBinding.ivFullScreen.setOnClickListener {
            onBackPressed()
        }

        mBinding.videoPlayer.play(url)
         val  seekTo = intent.getLongExtra(ARGS_SEEK_TO, 0)
        log("seekTo:$seekTo")
         val playerStatus = intent.getBooleanExtra(ARGS_PLAYER_STATUS, true)
        log("playerStatus:$playerStatus")
        // The seek and pause run 100 ms after play(url), on lifecycleScope, so they are cancelled
        // if the activity is destroyed first.
        lifecycleScope.launch {
            delay(100)
            if (!playerStatus) {
                mBinding.videoPlayer.pause()
                // A paused position equal to the duration restarts from the beginning. For
                // example, seekTo 60000 with a duration of 60000 seeks to 0 and plays, instead of
                // staying paused at the end.
                if (seekTo == mBinding.videoPlayer.player.duration) {
                    mBinding.videoPlayer.player.seekTo(0)
                    mBinding.videoPlayer.play()
                } else {
                    mBinding.videoPlayer.player.seekTo(seekTo)
                }
            } else {
                mBinding.videoPlayer.player.seekTo(seekTo)
                mBinding.videoPlayer.play()
            }

        }

    }

    override fun initView() {
        setContentView(mBinding.root)
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The position comes from a Long tag on positionView. A missing or non-Long tag gives 0.
        val position =
            if (mBinding.videoPlayer.positionView.getTag(R.id.videoPosition) is Long) mBinding.videoPlayer.positionView.getTag(
                R.id.videoPosition
            ) as Long else 0L
        intent.putExtras(
            bundleOf(
                ARGS_SEEK_TO to position,
                ARGS_PLAYER_STATUS to mBinding.videoPlayer.isPlaying()
            )
        )
        // -1 is Activity.RESULT_OK. The result is built before release() so isPlaying() still
        // reads the live player.
        setResult(-1, intent)
        mBinding.videoPlayer.release()
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        window.decorView.apply {
            setBackgroundColor(Color.BLACK)
            // These flags are set again on every onStart, so they come back each time the activity
            // returns to the foreground.
            systemUiVisibility = (
                    //隐藏导航栏
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            //隐藏状态栏
                            View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }
    }
}
