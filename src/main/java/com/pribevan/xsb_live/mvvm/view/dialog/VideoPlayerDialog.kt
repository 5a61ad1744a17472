/*
 * Full-screen dialog that plays one video from a URL in a looping, non-live player. show puts the
 * URL in the arguments and passes the dismiss callback to the constructor; initView then reads the
 * URL, sets up the player and starts playback. onStart makes the window transparent, full-size and
 * free of system bars, and pauses the room's own video when the host is LiveRoomActivity.
 * onDestroy calls the callback and then releases the player.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pribevan.utils.dp
import com.pribevan.video.VideoPlayerView
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity

/**
 * 视频播放 弹窗
 */
class VideoPlayerDialog(private val onDismissCallback: () -> Unit = {}) : BaseDialogFragment() {
    companion object {
        const val ARG_VIDEO_URL = "arg_video_url"
        fun show(url: String, manager: FragmentManager, onDismissCallback: () -> Unit) {
            VideoPlayerDialog(onDismissCallback).apply {
                arguments = bundleOf(ARG_VIDEO_URL to url)
            }.show(manager, VideoPlayerDialog::class.java.simpleName)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_full_video
    // Set in initView; it is lateinit, so onDestroy checks isInitialized before releasing it.
    private lateinit var videoPlayer: VideoPlayerView
    private var videoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onDestroy() {
        super.onDestroy()
        onDismissCallback()
        // Covers a dialog destroyed before initView ran.
        if (this::videoPlayer.isInitialized) {
            videoPlayer.release()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            //背景透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //全屏
            window.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
            // Writes the edited attributes back so the window uses the match-parent size and
            // centre gravity.
            window.setAttributes(window.attributes)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏导航栏
                        or View.SYSTEM_UI_FLAG_FULLSCREEN) //隐藏状态栏
        }
        //如果是直播间，则暂停视频
        if (requireActivity() is LiveRoomActivity) {
            (requireActivity() as LiveRoomActivity).pauseVideo()
        }
    }

    override fun initView(root: View) {
        // A missing bundle and a missing key both give an empty string.
        videoUrl = arguments?.getString(ARG_VIDEO_URL, "") ?: ""
        videoPlayer = root.findViewById(R.id.videoPlayer)
        root.findViewById<View>(R.id.ivBack).setOnClickListener {
            // Allows state loss, so the back button still closes the dialog after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        videoPlayer.apply {
            setIsLive(false)
            setLoop(true)
            setBottomControlHeight(65f.dp())
            img_full.isVisible = false
            showSpeed(View.GONE)
            pv_playerView.setResizeModeRaw(0)
            play(videoUrl)
        }
    }

    override fun dialogGravity(): Int = Gravity.BOTTOM
}
