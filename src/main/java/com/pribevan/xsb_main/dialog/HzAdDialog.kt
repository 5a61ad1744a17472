/*
 * Shows one ad as a centered dialog, either a looping video or an image, from an AdResult passed
 * in as JSON. show() puts that JSON into the arguments and stores the dismiss callback. onAttach
 * parses it, sets isVideo and starts VideoPreloadService when the video is not fully cached.
 * onCreateView binds the views and picks image or video. onStart then sizes the window through
 * mDialogSize, which reads mAdsModel and isVideo, so parsing must come first. onResume and onStop
 * play and pause the video, and onDismiss releases the player and runs the callback.
 */
package com.pribevan.xsb_main.dialog

import android.app.Dialog
import android.app.IntentService
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ads.adscore.manager.AdsHelper
import com.ads.adscore.model.AdsEvent
import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlaybackException
import com.pribevan.hz_ads.model.AdResult
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.LogUtils
import com.pribevan.video.VideoCacheUtils
import com.pribevan.video.VideoPlayerView
import com.pribevan.view.CircleImageView
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_main.R
import com.selrovel.core.common.glide.GlideApp

/**
 * 广告弹窗
 *
 * 支持图片与视频两种类型
 */
class HzAdDialog : DialogFragment() {

    private var mAdsModel: AdResult? = null
    private var isVideo: Boolean = false

    private var mVideoView: VideoPlayerView? = null
    private var mImageView: CircleImageView? = null
    private var mCloseIv: ImageView? = null
    private var mLabelTv: RoundTextView? = null

    /**
     * 弹窗消失后的监听
     */
    private var mDismissListener: () -> Unit = {}

    /**
     * Computed once, on its first read in onStart. The base box is 285/375 of the screen width,
     * with height scaled by 400/285. For example, a 1080 px screen gives 820 x 1150. A 600 x 400
     * image has ratio 1.5, which is above 820/1150 ≈ 0.71, so it fits to 820 x 546. A 400 x 800
     * image has ratio 0.5, so it fits to 575 x 1150.
     */
    private val mDialogSize: Size by lazy {
        val horizontalPadding: Float = 285f
        val clientWidth = 375f
        val widthPx = requireContext().resources.displayMetrics.widthPixels
        val showWidth: Int = (widthPx * horizontalPadding / clientWidth).toInt()
        //此处给弹窗一个预估高度
        val verticalPadding = 400f
        val showHeight: Int = (showWidth * verticalPadding / horizontalPadding).toInt()
        val ads = mAdsModel ?: return@lazy Size(showWidth, showHeight)
        // Takes the size from the video metadata, or from the first image. A missing value becomes
        // 0 and is handled below.
        var adsDataWidth = (if (isVideo) ads.adsData.videoData?.w else ads.adsData.imagesData?.firstOrNull()?.w) ?: 0
        var adsDataHeight = (if (isVideo) ads.adsData.videoData?.h else ads.adsData.imagesData?.firstOrNull()?.h) ?: 0
        if (adsDataWidth == 0) {
            // A video with no width falls back to 16:9 at the base width, for example 820 x 461.
            if (isVideo) return@lazy Size(showWidth, (showWidth * 9f / 16f).toInt())
            adsDataWidth = showWidth
        }
        if (adsDataHeight == 0) {
            // A video with a known width but no height falls back to 16:9 computed from the base
            // height.
            if (isVideo) return@lazy Size((showHeight * 16f / 9f).toInt(), showHeight)
            adsDataHeight = showHeight
        }
        val ratio = adsDataWidth.toFloat() / adsDataHeight
        val ratio2 = showWidth / showHeight.toFloat()
        val width = if (ratio > ratio2) showWidth else (ratio * showHeight).toInt()
        val height = if (ratio > ratio2) (showWidth / ratio).toInt() else showHeight
        Size(width, height)
    }

    /**
     * 广告点击
     */
    private fun clickAd() {
        mAdsModel?.let {
            // Checks the same video field as isVideo, but reads it again from the model.
            val isVideoAd = !TextUtils.isEmpty(it.adsData.video)
            val url = it.adsData.clickUrl
            val deeplink = it.adsData.deeplink
            // With neither a click URL nor a deeplink the click does nothing, and the dialog stays
            // open.
            if (TextUtils.isEmpty(url) && (deeplink == null || deeplink.isEmpty())) return
            if (deeplink == null || deeplink.isEmpty()) {
                JumpUtils.activityJump(context, url)
            } else {
                // A non-empty deeplink makes AdsHelper handle the jump, with the URL passed along
                // as well.
                context?.let { it1 -> AdsHelper.instance.adsJump(it1, url, deeplink) }
            }
            val list = it.adsData.tracking
            // When tracking is null no click event is sent, but the code still falls through to
            // stop the video and dismiss.
            list?.let {
                if (!isVideoAd) {
                    // 普通图片广告
                    AdsHelper.instance.upAdsEvent(AdsEvent.CLICK.name, list)
                    // The return leaves clickAd itself, so image ads dismiss here and skip the
                    // code below.
                    dismiss()
                    return
                } else {
                    // 视频广告
                    val clickTracking = list.find { track -> TextUtils.equals(track.event, AdsEvent.VIDEO_CLICK.name) }
                    // Uses VIDEO_CLICK only if one of the tracking entries names that event;
                    // otherwise it sends CLICK.
                    val event = if (clickTracking != null) AdsEvent.VIDEO_CLICK else AdsEvent.CLICK
                    AdsHelper.instance.upAdsEvent(event.name, list)
                }
            }
            // 视频广告点击时关闭视频播放
            if (isVideoAd) {
                // Releases the player only when isVideo is set.
                stopVideo()
            }
            dismiss()
        }
    }

    /**
     * 视频预加载
     */
    private fun preloadVideo(videoUrl: String) {
        // Does nothing when the fragment has no context.
        context?.apply {
            val intent = Intent(this, VideoPreloadService::class.java)
            intent.putExtra(VIDEO_URL_KEY, videoUrl)
            startService(intent)
        }
    }

    /**
     * 通过传入参数绑定数据
     */
    private fun setUpViews() {
        // A null model dismisses the dialog instead of binding anything.
        mAdsModel?.let { result ->
            val adData = result.adsData
            val videoUrl = adData.video
            // A null or empty video URL means an image ad, shown from imageUrl.
            if (videoUrl.isNullOrEmpty()) {
                showImage(adData.imageUrl)
            } else {
                showVideo(videoUrl)
            }
            // 打点
            result.adsData.tracking?.let { AdsHelper.instance.upAdsEvent(AdsEvent.IMP.name, it) }
        } ?: dismiss()
    }

    /**
     * 加载图片
     */
    private fun showImage(imageUrl: String?) {
        mVideoView?.visibility = View.GONE
        mImageView?.visibility = View.VISIBLE
        // Glide first fetches the drawable into a custom target, caching the source data on disk.
        // The ready drawable is then loaded into the image view through a second request.
        context?.let { context ->
            mImageView?.let { imageView ->
                GlideApp.with(context)
                        .asDrawable()
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(object : CustomTarget<Drawable>() {
                            // Holds no reference to the drawable, so there is nothing to clear
                            // here.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                GlideApp.with(context).load(resource).into(imageView)
                            }
                        })
            }
        }
    }

    /**
     * 加载视频
     */
    private fun showVideo(videoUrl: String) {
        // The player view fades in from transparent over 300 ms. Its control view stays fully
        // transparent.
        mVideoView?.playerControlView?.alpha = 0f
        mVideoView?.visibility = View.VISIBLE
        mVideoView?.alpha = 0f
        mVideoView?.animate()?.apply {
            duration = 300L
            alpha(1F)
            start()
        }
        mImageView?.visibility = View.GONE
        mVideoView?.apply {
            setVideoInfoListener(object : VideoPlayerView.VideoInfoListener {
                override fun onPlayerError(error: ExoPlaybackException?, videoPlayerView: VideoPlayerView?) {
                    // A playback error dismisses the dialog, which in turn releases the player and
                    // runs the dismiss callback.
                    this@HzAdDialog.dismiss()
                }
                override fun onPlayStateChange(state: Int, videoPlayerView: VideoPlayerView?) {}
                override fun onRenderedFirstFrame(videoPlayerView: VideoPlayerView?) {}
            })
            // The video loops with sound on, never shows controls, and has its bottom progress bar
            // hidden and set to zero height.
            setLoop(true)
            setNeverShowControl(true)
            setNoVoice(false)
            exo_bottom_progress.visibility = View.GONE
            playerControlView.setBottomProgressEnable(false)
            playerControlView.setBottomProgressHeight(0)
            // Prepares the player without starting it; onResume starts playback.
            initializePlayerNoPlay(videoUrl)
        }
    }

    /**
     * Called from both clickAd and onDismiss. The isVideo check keeps image dialogs from touching
     * the player.
     */
    private fun stopVideo() {
        if (isVideo) mVideoView?.release()
    }

    /**
     * 接收广告数据，视频未缓存完成时启动预加载
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            val params = it.getString(PARAMS_KEY)
            try {
                // A parse that throws is caught below. A null result is logged and dismissed.
                mAdsModel = JSON.parseObject(params, AdResult::class.java)
                if (mAdsModel == null) {
                    LogUtils.e("解析洪泽弹窗广告数据失败，msg=null")
                    dismiss()
                }
                val videoUrl = mAdsModel?.adsData?.video
                // mDialogSize, stopVideo, onResume and onStop all read this flag to choose their
                // video behavior.
                isVideo = !TextUtils.isEmpty(videoUrl)
                if (isVideo) {
                    videoUrl?.let { url ->
                        val percentage: Double = VideoCacheUtils.getInstance().getCachedPercentage(context, url)
                        // Starts a background download whenever less than 100 percent of the video
                        // is cached.
                        if (percentage < 100) preloadVideo(url)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("解析洪泽弹窗广告数据失败，msg=${e.localizedMessage}")
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the window don't close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_hongze_ad, container, false)
        mVideoView = view.findViewById(R.id.video_view)
        mImageView = view.findViewById(R.id.civ_ads_image)
        mCloseIv = view.findViewById(R.id.iv_close)
        mLabelTv = view.findViewById(R.id.tv_ads_label)
        // The whole cover view takes ad clicks, while the close icon only dismisses.
        view.findViewById<View>(R.id.ads_cover).setOnClickListener { clickAd() }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }

        // Must run after the view fields above are assigned, since both showImage and showVideo
        // use them.
        setUpViews()

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopVideo()
        // Runs the callback given to show(), or a no-op if none was set.
        mDismissListener()
    }

    override fun onResume() {
        super.onResume()
        if (isVideo) {
            mVideoView?.apply {
                // Starts the prepared video when the dialog becomes visible, and resumes it after
                // onStop paused it.
                if (!isPlaying) {
                    play()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The dialog window gets a white background and is centered at the size from
            // mDialogSize.
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            attributes = attributes?.apply {
                setGravity(Gravity.CENTER)
                width = mDialogSize.width
                height = mDialogSize.height
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (isVideo) {
            mVideoView?.apply {
                if (isPlaying) {
                    // Pauses only a playing video; the player is released later, in onDismiss.
                    pause()
                }
            }
        }
    }

    /**
     * Replaces the current callback, which is a no-op by default.
     */
    fun setDismissListener(block: () -> Unit) {
        mDismissListener = block
    }


    companion object {
        /**
         * The argument key holding the ad as a JSON string.
         */
        private const val PARAMS_KEY = "params"
        /**
         * The intent extra key shared by preloadVideo and VideoPreloadService.
         */
        private const val VIDEO_URL_KEY = "videoUrl"

        /**
         * 必须以此方法启动弹窗
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, adResult: AdResult, onDismiss: () -> Unit) {
            HzAdDialog().apply {
                // The ad travels as a fastjson string in the arguments, and onAttach parses it
                // back. The fragment tag is the class's simple name.
                arguments = Bundle().apply { putString(PARAMS_KEY, JSON.toJSONString(adResult)) }
                setDismissListener(onDismiss)
            }.show(fragmentManager, HzAdDialog::class.java.simpleName)
        }
    }

    /**
     * 用于预加载视频的IntentService
     */
    class VideoPreloadService : IntentService("videoPreloadService") {
        /**
         * IntentService runs this on a worker thread, one intent at a time. Null intents and empty
         * URLs are ignored.
         */
        override fun onHandleIntent(intent: Intent?) {
            intent?.also {
                val videoUrl = it.getStringExtra(VIDEO_URL_KEY)
                if (!videoUrl.isNullOrEmpty()) {
                    VideoCacheUtils.getInstance().enqueueDownload(applicationContext, videoUrl)
                    LogUtils.debug("start preload video, url=$videoUrl")
                }
            }
        }
    }
}
