/*
 * Player info listener that reacts only to errors: it may toast an address error, then replaces
 * the failed player with the selected tab's cover image. For live type 4, the toast appears only
 * when the player has a path and the first liveInfo entry does not have both stream urls empty.
 * Every other type always toasts. The cover is shown even when the toast is suppressed.
 */
package com.pribevan.xsb_live.mvvm.view

import android.view.View
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.pribevan.utils.LogUtils
import com.pribevan.utils.toast
import com.pribevan.video.VideoPlayerView
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.LiveInfo

/**
 * initOnClick 中播放器的 VideoInfoListener
 */
internal class PlayerErrorCoverListener(private val activity: LiveRoomActivity) : VideoPlayerView.VideoInfoListener {
    /**
     * First-frame events are ignored.
     */
    override fun onRenderedFirstFrame(videoPlayerView: VideoPlayerView?) = Unit

    override fun onPlayerError(error: ExoPlaybackException?, videoPlayerView: VideoPlayerView?) {
        // type 为 4 时：播放地址不为空，且不是直播流与回放流地址都为空的情况才提示
        val isUrlError = if (activity.portVM.liveData.value?.type == 4) {
            // Example: type 4, path "x", and liveInfo[0] with both stream urls empty gives false,
            // so there is no toast, but the cover is still shown.
            !videoPlayerView?.path.isNullOrEmpty() && !(!activity.portVM.liveData.value?.liveInfo.isNullOrEmpty()
                    && activity.portVM.liveData.value?.liveInfo?.get(0)?.liveStreamUrl.isNullOrEmpty()
                    && activity.portVM.liveData.value?.liveInfo?.get(0)?.backStreamUrl.isNullOrEmpty())
        } else true
        if (isUrlError) toast("直播地址格式错误")
        // The tab index comes from the station list's tag; a null tag falls back to tab 0.
        val tabIndex = activity.binding.includeTabView.multiStationList.tag?.toString()?.toInt() ?: 0
        val liveData: LiveDetailsBean? = activity.portVM.liveData.value
        val campusLiveInfoBean: LiveInfo? = liveData?.liveInfo?.get(tabIndex)
        // Landscape covers ivCoverImg and hides videoPlayer; portrait uses spaceFull and hides
        // videoPlayerFull.
        if (activity.isLandscape) {
            Glide.with(activity).load(campusLiveInfoBean?.faceUrl).into(activity.binding.ivCoverImg)
            activity.binding.ivCoverImg.visibility = View.VISIBLE
            activity.binding.videoPlayer.visibility = View.GONE
        } else {
            Glide.with(activity).load(campusLiveInfoBean?.faceUrl).into(activity.binding.spaceFull)
            activity.binding.spaceFull.visibility = View.VISIBLE
            LogUtils.m("-----------initOnClick---onPlayerError--------->")
            activity.binding.videoPlayerFull.visibility = View.GONE
        }
    }

    /**
     * State changes are ignored.
     */
    override fun onPlayStateChange(state: Int, videoPlayerView: VideoPlayerView?) = Unit
}
