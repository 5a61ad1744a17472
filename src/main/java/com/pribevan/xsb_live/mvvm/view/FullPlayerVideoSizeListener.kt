/*
 * Player listener that pins the full-screen content frame to the top and sets its height from the
 * video's aspect ratio. Videos narrower in ratio than the screen, measured as height over width,
 * get a height of screen height times that ratio. Other videos fill the height. Size reports with
 * a zero width or height leave the layout untouched, which also avoids dividing by zero.
 */
package com.pribevan.xsb_live.mvvm.view

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.pribevan.utils.DensityUtil
import com.pribevan.video.R
import com.pribevan.video.VideoSimplePlayerView

/**
 * 按视频宽高比调整全屏播放器内容区域的高度。
 */
class FullPlayerVideoSizeListener(private val activity: LiveRoomActivity) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val player = activity.binding.videoPlayerFull.findViewById<VideoSimplePlayerView>(R.id.playerView)
        if (videoSize.height != 0 && videoSize.width != 0) {
            val params =FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
            params.gravity=Gravity.TOP
            // Example: a 3000x1000 video gives 0.333. On a 1080x2400 screen the threshold is 0.45,
            // so the height becomes 2400 × 0.333 = 800 px. A 1920x1080 video gives 0.5625, which
            // is not below 0.45, so it fills the height.
            val ration = videoSize.height.toFloat() / videoSize.width
            if (ration < DensityUtil.getScreenWidth(activity).toFloat() / DensityUtil.getScreenHeight(activity)) {
                params.height = (DensityUtil.getScreenHeight(activity) * ration).toInt()
            } else {
                // The content fills the whole height.
                params.height = FrameLayout.LayoutParams.MATCH_PARENT
            }
            // If the activity has no playerView or no content frame, the new params are simply not
            // applied.
            player?.findViewById<View>(R.id.exo_content_frame)?.layoutParams = params
        }
        super.onVideoSizeChanged(videoSize)
    }

}
