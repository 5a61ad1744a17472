/*
 * Shows one forum post as a full-screen looping video page, with zan, comment, collection and
 * share buttons, a bottom sheet holding zan and comment lists, and a read countdown. initView
 * builds the UI and prepares the player without starting it. onGetForumDetail later fills in
 * counts and states and may start playback. The lifecycle callbacks (onResume, onPause,
 * onHiddenChanged) start and stop both playback and a network receiver, which stops the video on
 * mobile data unless playing there was allowed. Two button sets exist, a top row and a bottom bar;
 * forum_isShowVideoBottomComment == 2 picks which one is visible, and every update writes to both
 * so they stay in sync. isPlayBeforePause is saved on pause and read on play, and the mobile-data
 * permission is shared with a parent ForumVideoTabFragment when there is one.
 */
package com.tormenix.xsb_richEditText.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.core.network.BaseTask
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.FragmentForumVideoDetailBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.response.ForumNumResponse
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.widget.ForumDetailContentView
import com.pribevan.community.VideoManager
import com.pribevan.mvp.BaseActivity
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.SPUtil
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.LogUtils
import com.pribevan.utils.NetUtils
import com.pribevan.video.PlayerControlView
import com.pribevan.video.VideoPlayerView
import com.pribevan.video.VideoTimeBar
import com.pribevan.view.webview.BaseWebView
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.web.BaseWebPresenter
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.VideoPlayerViewManager
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView
import com.pribevan.xsb_vr.Utils

class ForumVideoDetailFragment : BaseForumDetailFragment<FragmentForumVideoDetailBinding>(),
    View.OnClickListener {

    /**
     * Created only by addReadCountdown, started in initWhenShow, stopped in releaseResource and
     * nulled in onDestroyView.
     */
    private var countdownView: NewsReadCountdownView? = null
    /**
     * Stops a second countdown view from being added to flCountdown. onDestroyView clears it, so a
     * recreated view gets a fresh countdown.
     */
    private var hasAddCountdown = false


    /**
     * Set from forumDetailData.videoTime in onGetForumDetailAgain. It is multiplied by 1000 before
     * being passed to initBottomProgressHeight, which expects milliseconds.
     */
    var videoDuration: Long? = 0L
    var videoUrl: String? = null
    private var javaScriptObjectInterface: NewsJavaScriptObjectInterface<*>? = null

    /**
     * Both child fragments are created in initView with the forum id. They are reused as pages 0
     * (zan) and 1 (comment) when the adapter is first built.
     */
    var commentFragment: ForumVideoCommentFragment? = null
    var zanFragment: ForumVideoZanFragment? = null
    /**
     * Stays null until the first comment click. Its null state decides whether that click builds
     * the pager or only reloads the lists.
     */
    var commentZanFragmentAdapter: FragmentPagerAdapter? = null

    //非wifi下是否允许网络播放
    var isNetPlay: Boolean = false

    /**
     * A new receiver is created and registered on every onResumePlay call. onPause unregisters it
     * and clears this field.
     */
    private var videoNetReceiver: BroadcastReceiver? = null

    /**
     * A value of 2 selects the bottom-bar layout (forumVideoBottom). Any other value, including
     * null, shows the top llZanPingLunShare row. initView sets it from the parent's videoStyle or
     * from the intent's "videoStyle" int.
     */
    var forum_isShowVideoBottomComment: Int? = 1
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * playPause(false) overwrites this with the current playing state, so playPause(true) only
     * resumes a video that was playing when paused. Paths that must force playback set it to true
     * first.
     */
    var isPlayBeforePause = true //离开播放器前应不应该播放

    /**
     * Held only so that getSubscribeEvent can return what saveSubscribeEvent stored.
     */
    var events: Zjrb_Save_cp_subscribe_event? = null

    //是否web页面加载过url
    var hasLoadUrl = false

    override fun getWebView(): IBaseWebView? {
        return null
    }

    /**
     * Adds at most one countdown view. It returns early for verify mode, when a view was already
     * added, or when the time derived from the launching intent is zero or less.
     */
    private fun addReadCountdown() {
        if (isForumVerify) {
            return
        }
        if (hasAddCountdown) {
            return
        }
        var activity = activity
        val readCountdownFromUrl =
            NewsCommonUtils.getReadCountdownFromUrl(JumpUtils.getString(null, activity?.intent))
        val defaultReadCountdownTime =
            NewsCommonUtils.getDefaultReadCountdownTime(readCountdownFromUrl)
        if (defaultReadCountdownTime <= 0) {
            return
        }
        // requireContext throws if the fragment is detached, so this must run while attached, as
        // it does from initView.
        countdownView = NewsReadCountdownView(requireContext())
        countdownView!!.setCountdownTime(defaultReadCountdownTime.toInt())
        mBinding.flCountdown.addView(countdownView)
        hasAddCountdown = true
    }

    /**
     * Hiding reuses onPause, which unregisters the receiver, pauses and saves isPlayBeforePause.
     * Showing again calls onResumePlay(true), which registers a new receiver and may resume
     * playback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onPageEnd()
            onPause()
        } else {
            onPageStart()
            onResumePlay(true)
        }
    }

    private fun getJavaScriptObjectInterface(
        baseWebView: BaseWebView,
        content: String
    ): NewsJavaScriptObjectInterface<*> {

        // Builds a JavaScript bridge by having a new BaseWebPresenter set up the given web view
        // with the content. The current context is cast to BaseActivity for this.
        return BaseWebPresenter(this).initUrlWebView(
            context as BaseActivity<*>,
            content,
            baseWebView,
            true,
            false,
            getJsProxy()
        )
    }

    private fun initJavaScriptObjectInterface() {

    }

    override fun initRequestData() {
    }

    override fun registerNetReceiver() {
    }

    override fun getJavaScriptObjectInterface(): NewsJavaScriptObjectInterface<*>? {
        return javaScriptObjectInterface
    }

    override fun getWebViewParentView(): View? {
        return null
    }

    /**
     * Stores the event for later retrieval through getSubscribeEvent.
     */
    override fun saveSubscribeEvent(events: Zjrb_Save_cp_subscribe_event?) {
        this.events = events
    }

    override fun getSubscribeEvent(): Zjrb_Save_cp_subscribe_event? {
        return events
    }

    override fun subscribe_event(
        event: String?,
        dataKey: String?,
        dataValue: String?,
        _cp_event: String?
    ) {
        // Each call goes through a fresh BaseWebPresenter and passes whatever getWebView returns.
        BaseWebPresenter(this).subscribe_event(
            getWebView(),
            event,
            dataKey,
            dataValue,
            _cp_event
        )
    }

    override fun getReplyData(loadType: LoadType, type: Int) {
    }

    override fun addComment(reply: ReplyData) {
    }

    override fun getLikeList(start: Boolean, isLike: Boolean) {
    }

    /**
     * Order matters here: the layout style is read first, because the visibility, margin and
     * progress-bar settings below all branch on it.
     */
    override fun FragmentForumVideoDetailBinding.initView() {
        val binding = this
        addReadCountdown()
        // A ForumVideoTabFragment parent takes precedence. Otherwise the style comes from the
        // hosting activity's intent.
        forum_isShowVideoBottomComment =
            if (parentFragment is ForumVideoTabFragment) (parentFragment as ForumVideoTabFragment).videoStyle else JumpUtils.getInt(
                "videoStyle",
                activity?.intent
            )
        ClickTracker.setComment_short_word(binding.forumVideoBottom.forumRtvVideoComment)
        binding.forumVideoBottom.forumRtvVideoComment.setOnClickListener(this@ForumVideoDetailFragment)
        // These two visibilities are set again further down, where verify mode is also taken into
        // account, and those later values win.
        binding.forumVideoBottom.root.visibility =
            if (forum_isShowVideoBottomComment == 2) View.VISIBLE else View.GONE
        binding.llZanPingLunShare.visibility =
            if (forum_isShowVideoBottomComment == 2) View.GONE else View.VISIBLE
        // With the bottom bar, both the button row and the message view get the smaller _15 bottom
        // margin. The casts are safe-called, so layouts without margin params are left alone.
        if (forum_isShowVideoBottomComment == 2) {
            //底部评论栏样式下使用较小的下边距
            val resources = resources
            val bottom =
                resources.getDimensionPixelSize(R.dimen.forum_video_detail_llZanPingLunShareMarginBottom_15)
            ((binding.llZanPingLunShare.layoutParams) as? MarginLayoutParams)?.bottomMargin = bottom
            ((binding.fvmMessage.layoutParams) as? MarginLayoutParams)?.bottomMargin = bottom
        }
        // A missing or wrongly typed "arg_data" gives null, which leaves videoUrl null and the
        // child fragments without a forum id.
        forumDetailData = arguments?.getSerializable("arg_data") as? ForumDetailData
        videoUrl = forumDetailData?.videoUrl
        zanFragment = ForumVideoZanFragment.getInstance(false)
        commentFragment = ForumVideoCommentFragment.getInstance(false)
        commentFragment?.setForumId(forumDetailData?.getId())
        zanFragment?.setForumId(forumDetailData?.getId())

        binding.itlComment.setOnClickListener(this@ForumVideoDetailFragment)
        binding.forumVideoBottom.forumItlComment.setOnClickListener(this@ForumVideoDetailFragment)
        binding.itlZan.setOnClickListener(this@ForumVideoDetailFragment)
        binding.forumVideoBottom.forumItlZan.setOnClickListener(this@ForumVideoDetailFragment)
        binding.civCollection.setOnClickListener(this@ForumVideoDetailFragment)
        binding.forumVideoBottom.forumCivCollection.setOnClickListener(this@ForumVideoDetailFragment)

        binding.civShare.setOnClickListener(this@ForumVideoDetailFragment)
        binding.forumVideoBottom.forumCivShare.setOnClickListener(this@ForumVideoDetailFragment)
        setLikeCommentShareTextShadow()

        binding.ivSliding.setOnClickListener(this@ForumVideoDetailFragment)
        binding.videoError.rtvVideoContinue.setOnClickListener(this@ForumVideoDetailFragment) //视频播放出错点击重试
        // The comment sheet starts hidden. A comment click later sets it to STATE_COLLAPSED, which
        // shows it at the peek height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomComment)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.isDraggable = true
        bottomSheetBehavior?.skipCollapsed = false
        //默认状态下，BottomSheet的高度是屏幕高度的1/2
        bottomSheetBehavior?.setPeekHeight(((DensityUtil.getScreenHeight(context) - ((activity as? ForumDetailActivity)?.bottomHeight ?: 0)) * 0.5f).toInt())
        // The full sheet height uses the same base times 0.82. For the same screen, 1880 * 0.82 =
        // 1541.6, truncated to 1541. The expanded case in the callback reuses this height.
        val height = ((DensityUtil.getScreenHeight(context) - ((activity as? ForumDetailActivity)?.bottomHeight ?: 0)) * 0.82f).toInt()
        binding.llBottomComment.layoutParams.height = height
        if (bottomSheetBehavior != null) {
            // When hidden, the callback brings back the main bottom tab, restores the title
            // (setTitleAlpha(0) sets alpha 1) and re-enables video paging. Any visible state
            // reverses all three, so the user cannot swipe to another video while the sheet is
            // open.
            bottomSheetCallback = object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    binding.ivSliding.isSelected = newState == BottomSheetBehavior.STATE_EXPANDED
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN //隐藏
                        activity?.findViewById<View>(R.id.news_main_bottom_tab_id)?.visibility =
                            View.VISIBLE
                        setTitleAlpha(0f)
                        hideMsgAndZanShareLayout(true)
                        (parentFragment as? ForumVideoTabFragment)?.setViewPagerScrollable(true)
                    } else {
                        activity?.findViewById<View>(R.id.news_main_bottom_tab_id)?.visibility =
                            View.GONE
                        hideMsgAndZanShareLayout(false)
                        setTitleAlpha(1f)
                        (parentFragment as? ForumVideoTabFragment)?.setViewPagerScrollable(false)

                    }
                    // 弹开时调整
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // When expanded, the comment/zan pager fills the sheet minus the tab
                        // strip. For example, 1541 - 120 = 1421 px.
                        binding.vpCommentZan
                            .layoutParams.height = height - binding.videoCommentTabScrollView.measuredHeight
                        binding.vpCommentZan
                            .requestLayout()
                    }
                    // 半弹开时按peekHeight调整
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // When collapsed, the pager gets the peek height minus the tab strip, e.g.
                        // 940 - 120 = 820 px. This is skipped when there is no peek height.
                        if ((bottomSheetBehavior?.peekHeight ?: 0) != 0) {
                            binding.vpCommentZan
                                .layoutParams.height =
                                (bottomSheetBehavior!!.peekHeight - binding.videoCommentTabScrollView.measuredHeight)
                            binding.vpCommentZan
                                .requestLayout()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    LogUtils.debug("---------------------->" + slideOffset + "---->" + bottomSheetBehavior?.state)
                }
            }
            // The callback is kept in a field so that onGetForumDetail can call onStateChanged
            // directly when opening the comments from a scroll target.
            bottomSheetCallback?.let { bottomSheetBehavior?.addBottomSheetCallback(it) }

        }
        if ((bottomSheetBehavior?.peekHeight ?: 0) != 0) {
            // The tab strip's measuredHeight is 0 until layout has run, so the initial pager
            // height is set after a 100 ms delay rather than immediately.
            binding.videoCommentTabScrollView.postDelayed({
                binding.vpCommentZan.layoutParams.height =
                    bottomSheetBehavior!!.peekHeight - binding.videoCommentTabScrollView.measuredHeight
            }, 100)
        }
        // These are the final visibilities. In verify mode, both button sets and the comment sheet
        // are hidden.
        binding.llBottomComment.visibility = if (isForumVerify) View.GONE else View.VISIBLE
        binding.llZanPingLunShare.visibility =
            if (isForumVerify || forum_isShowVideoBottomComment == 2) View.GONE else View.VISIBLE
        binding.forumVideoBottom.root.visibility =
            if (isForumVerify || forum_isShowVideoBottomComment != 2) View.GONE else View.VISIBLE
        // Hands the message view the fade-out background view that lives in this fragment's
        // layout.
        binding.fvmMessage.viewTextOpenMoreBg = mBinding.viewTextOpenMoreBg
        var lp =
            binding.fvmMessage.layoutParams as MarginLayoutParams
        // Uses the same margin choice as above: the smaller _15 value for verify mode or the
        // bottom-bar style, the larger one otherwise.
        val resId =
            if (isForumVerify || forum_isShowVideoBottomComment == 2) R.dimen.forum_video_detail_llZanPingLunShareMarginBottom_15 else R.dimen.forum_video_detail_llZanPingLunShareMarginBottom
        lp.bottomMargin = resources.getDimensionPixelSize(
            resId
        )
        binding.fvmMessage.layoutParams = lp

        // Either a fixed 6, or the content bottom padding in pixels plus 10 for the top-row
        // layout.
        val progressMarginBottom =  if (isForumVerify ||
            forum_isShowVideoBottomComment == 2) 6 else resources.getDimension(R.dimen.main_content_paddingBottom).toInt() + 10
        binding.vpVideo.setLineProgressMarginBottom(progressMarginBottom)

        // The player loops, keeps the screen on and shows no controls. Only the thin bottom
        // progress line is shown.
        binding.vpVideo.setKeepScreenOnMain()
        binding.vpVideo.isShowFl_lineProgress(true)
        binding.vpVideo.setBottomControlHeight(DensityUtil.dip2px(context, 0f)) //进度条未拖拽前的高度，默认 无
        binding.vpVideo.setNeverShowControl(true) //非编辑功能不需要其它按钮
        binding.vpVideo.setShowVoiceButton(false)
        binding.vpVideo.setLoop(true)
        binding.vpVideo.playerControlView.setBottomProgressEnable(true)
        // At this point videoDuration is still 0, so the height layout inside initBottomProgress
        // does nothing. onGetForumDetail repeats it once the real duration is known.
        initBottomProgress(binding.vpVideo.exo_bottom_progress)
        binding.vpVideo.exo_bottom_progress.setPlayedColor(
            ResourcesCompat.getColor(
                resources,
                R.color.are_video_forum_bottom_play_color,
                null
            )
        )
        binding.vpVideo.exo_bottom_progress.setBarHeight(DensityUtil.dip2px(activity, 1f))
        // Off wifi without permission, the player is not even prepared and only the warning is
        // shown. Otherwise the URL is prepared but not started.
        if (!netWifi() && !playWithNet()) {
            showOrHideVideoError(true, getString(R.string.video_net_warning))
        } else {
            initializePlayerNoPlay(binding)
        }
        binding.vpVideo.bufferingView.alpha = 0f
        binding.vpVideo.setVideoInfoListener(object : VideoPlayerView.VideoInfoListener {
            // The first rendered frame clears any error overlay, but leaves neighbouring pages
            // alone.
            override fun onRenderedFirstFrame(playerView: VideoPlayerView) {
                hideOther(false)
            }

            override fun onPlayerError(
                e: ExoPlaybackException,
                playerView: VideoPlayerView
            ) {
                // An error that arrives while the player still reports playing is ignored. Only a
                // stalled player shows the retry overlay.
                if (playerView.isPlaying()) {
                    return
                }
                showOrHideVideoError(true, "播放失败，请重试")
                e.printStackTrace()
            }

            override fun onPlayStateChange(
                playWhenReady: Int,
                playerView: VideoPlayerView
            ) {
                // The play icon is visible only at end or pause. onResumePlay may have set its
                // alpha to 0, and this restores it.
                binding.vpVideo.civ_play.alpha = 1f
                if (playWhenReady == VideoPlayerView.STATE_PLAY) {
                    hideOther(false)
                }
                // 结束或暂停时显示播放按钮
                if (playWhenReady == VideoPlayerView.STATE_END || playWhenReady == VideoPlayerView.STATE_PAUSE) {
                    playerView.civ_play.visibility = View.VISIBLE
                } else {
                    playerView.civ_play.visibility = View.GONE
                }
            }
        }).setOnUpDateProgressListener(object : PlayerControlView.onUpDateProgressListener {
            override fun upDateProgress(
                playerView: VideoPlayerView,
                duration: Long,
                currentPosition: Long
            ) {
            }

            override fun onScrubStop(
                playerView: VideoPlayerView,
                currentPosition: Long
            ) {//进度条手动调整之后再重新播放
                // After scrubbing, playback resumes only if the player is paused and this page is
                // on screen, so scrubbing cannot start a hidden page.
                if (!playerView.isPlaying && !isCurrentHidden()) {
                    playerView.play()
                }
                // 拖动结束后重新布局底部进度条
                binding.vpVideo.exo_bottom_progress.requestLayout()
            }
        })
        binding.vrLayout.setOnClickListener(this@ForumVideoDetailFragment)
        binding.vpCommentZan.addOnPageChangeListener(CommentZanPageChangeListener(binding, this@ForumVideoDetailFragment))
        // Index 0 and index 1 of the title selector both reload the comment list from the start,
        // passing the index as the list type.
        mBinding.forumNewHotTitle.onItemSelect = { index: Int ->
            if (index == 0){
                commentFragment?.initRequestData(LoadType.LOAD,0)
            }else if (index == 1){
                commentFragment?.initRequestData(LoadType.LOAD,1)
            }
        }
    }


    private var bottomSheetCallback: BottomSheetCallback? = null

    /**
     * Clears the error overlay and prepares videoUrl without playing. hideOther calls this on
     * neighbouring pages to reset them.
     */
    private fun initializePlayerNoPlay(binding: FragmentForumVideoDetailBinding) {
        showOrHideVideoError(false, null)
        binding.vpVideo.initializePlayerNoPlay(videoUrl)
    }

    /**
     * When there is a parent, its visibility decides the result. Without a parent, this fragment's
     * own isVisible does. For example, with a hidden parent and a visible child, the result is
     * true.
     */
    private fun isCurrentHidden(): Boolean {
        val parentVisible = parentFragment?.isVisible
        return !(parentVisible ?: isVisible)
    }

    /**
     * Every value is written to both the top row and the bottom bar, so whichever layout is
     * visible shows the same counts and states.
     */
    private fun initZanShare(forumDetailData: ForumDetailData?) {
        mBinding.llZanPingLunShare.visibility =
            if (isForumVerify || forum_isShowVideoBottomComment == 2) View.GONE else View.VISIBLE
        mBinding.forumVideoBottom.root.visibility =
            if (isForumVerify || forum_isShowVideoBottomComment != 2) View.GONE else View.VISIBLE

        if (forumDetailData != null) {
            // For the author's own post, the share buttons become "more" buttons with a different
            // icon and title.
            val isSelfForum = ForumDetailActivity.isSelfForum(forumDetailData)
            mBinding.civShare.setImg(if (isSelfForum) R.mipmap.forum_video_btn_more_normal_black else R.mipmap.forum_video_btn_share_normal_black)
            mBinding.forumVideoBottom.forumCivShare.setImg(if (isSelfForum) R.mipmap.forum_video_bottom_btn_more_normal else R.mipmap.news_video_bottom_share_icon)
            val topCivShareTitle = if (isSelfForum) "更多" else "分享"
            mBinding.civShare.setText(topCivShareTitle)
            mBinding.forumVideoBottom.forumCivShare.setText(topCivShareTitle)
            /*收藏*/
            val collectionNumStr = getCollectionNumText(forumDetailData.collectNum)
            mBinding.civCollection.setText(collectionNumStr)
            mBinding.forumVideoBottom.forumCivCollection.setText(collectionNumStr)
            /*评论*/
            val commentNumStr = getCommentNumText(forumDetailData.commentNum)
            mBinding.itlComment.setText(commentNumStr)
            mBinding.forumVideoBottom.forumItlComment.setText(commentNumStr)
            /*点赞*/
            val zanNumStr = getZanNumText(forumDetailData.zanNum)
            mBinding.itlZan.setText(zanNumStr)
            mBinding.forumVideoBottom.forumItlZan.setText(zanNumStr)
            /*是否已点赞*/
            val isLike = forumDetailData.isZan != null && forumDetailData.isZan == 1
            mBinding.itlZan.isChoose = isLike
            mBinding.forumVideoBottom.forumItlZan.isChoose = isLike
            /*是否已收藏*/
            val isCollected =
                forumDetailData.isCollect != null && forumDetailData.isCollect == 1
            mBinding.civCollection.isChoose = isCollected
            mBinding.forumVideoBottom.forumCivCollection.isChoose = isCollected
        }
    }

    /**
     * Adds the same 2 px offset shadow to the labels of all eight buttons in both layouts.
     */
    private fun setLikeCommentShareTextShadow() {
        val shadowColor = ResourcesCompat.getColor(
            resources, R.color.are_video_forum_content_shadowColor,
            null
        )
        mBinding.itlZan.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
        mBinding.forumVideoBottom.forumItlZan.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
        mBinding.itlComment.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
        mBinding.forumVideoBottom.forumItlComment.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
        mBinding.civCollection.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
        mBinding.forumVideoBottom.forumCivCollection.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
        mBinding.civShare.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
        mBinding.forumVideoBottom.forumCivShare.rtv_text.setShadowLayer(2f, 2f, 2f, shadowColor)
    }

    /**
     * Comparison is by string, so null and "0" show COMMENT_TITLE, "12" shows "12", and "00" is
     * shown as it stands.
     */
    fun getCommentNumText(commentNum: String?): String =
        if (commentNum == null || commentNum == "0") COMMENT_TITLE else commentNum

    /**
     * Works the same way as getCommentNumText: null or "0" gives ZAN_TITLE.
     */
    fun getZanNumText(zanNum: String?): String =
        if (zanNum == null || zanNum == "0") ZAN_TITLE else zanNum

    /**
     * Null or 0 show the fixed collection label. Any other number, e.g. 5, is shown as "5".
     */
    private fun getCollectionNumText(collectNum: Int?): String =
        if (collectNum == null || collectNum == 0) "收藏" else collectNum.toString()

    override fun onGetForumDetail(forumDetailData: ForumDetailData?) {
        // Refreshes all views first. Playback then starts only when ON_CREATE_PLAY is true or
        // missing.
        onGetForumDetailAgain(forumDetailData)
        if (onCreateViewPlay()) {
            initWhenShow()
        }
        // 按视频时长处理底部进度条
        initBottomProgressHeight(mBinding.vpVideo.exo_bottom_progress, (videoDuration ?: 0L) * 1000L)
        //scrollToTarget=1 跳转到评论
        //scrollToTarget=2 跳转到评论后再切到点赞页
        val scrollToTarget = getScrollToTarget()
        if (scrollToTarget == 1 || scrollToTarget == 2) {
            // Reset before acting, so the jump happens only for the first detail load.
            setScrollToTarget(0)
            // 点击 评论图标 打开评论弹层
            val commentView =
                if (forum_isShowVideoBottomComment == 2) mBinding.forumVideoBottom.forumItlComment else mBinding.itlComment
            // Clicking the visible comment button builds the pager and sets the sheet to
            // collapsed. The callback is then invoked by hand with STATE_EXPANDED to apply the
            // expanded layout, without changing the sheet's actual state.
            commentView.performClick()
            // 手动触发展开状态的回调
            bottomSheetCallback?.onStateChanged(
                mBinding.llBottomComment,
                BottomSheetBehavior.STATE_EXPANDED
            )
            if (scrollToTarget == 2) {
                // 选中点赞页
                mBinding.vpCommentZan.postDelayed({
                    mBinding.vpCommentZan.currentItem = 0
                }, 300)
            }
        }
    }

    override fun onGetForumDetailAgain(forumDetailData: ForumDetailData?) {
        val activity = activity
        if (activity is ForumDetailActivity) {
            // The activity's loading indicator is dismissed as soon as any detail result arrives,
            // including a null one.
            activity.disMissProgress()
        }
        // A null videoTime becomes 0, which later makes initBottomProgressHeight skip the layout.
        videoDuration = if (forumDetailData?.videoTime != null) forumDetailData?.videoTime else 0
        // Has no effect when the comment fragment has no arguments bundle.
        commentFragment?.arguments?.putSerializable(
            ForumVideoCommentFragment.ForumDetailDataKey,
            forumDetailData
        )
        commentFragment?.setForumId(forumDetailData?.getId())
        zanFragment?.setForumId(forumDetailData?.getId())

        // The message view gets the audit-status label, the verify flag, this fragment and the
        // fragment's forumDetailData field.
        mBinding.fvmMessage.run {
            tvAuthorFail = this@ForumVideoDetailFragment.mBinding.rtvAuditStatus
            isForumVerify = this@ForumVideoDetailFragment.isForumVerify
            fragment = this@ForumVideoDetailFragment

            this.forumDetailData = this@ForumVideoDetailFragment.forumDetailData
        }
        mBinding.rtvLocation.text = forumDetailData?.location
        // A null or empty location hides the label.
        mBinding.rtvLocation.visibility =
            if (TextUtils.isEmpty(forumDetailData?.location)) View.GONE else View.VISIBLE
        initZanShare(forumDetailData)
        setZanVpTitle(forumDetailData?.zanNum)
        setCommentVpTitle(forumDetailData?.commentNum)
        ForumDetailContentView.setSubjectName(mBinding.rtvSubjectName, forumDetailData)
    }

    /*----------------底部多tab的view处理，方便复用 x start-------------*/
    fun setCommentVpTitle(commentNum: String?) {
        // Reads tab child 1, which the pager's second page (comments) fills. A null or negative
        // count such as "-3" shows as "COMMENT_TITLE 0", and "8" shows as "COMMENT_TITLE 8".
        commentFragment?.commentCount = commentNum
        val partSubTime =
            mBinding.vtlVTab.contentLayout.getChildAt(1) as? TextView
        partSubTime?.text = "${COMMENT_TITLE} ${commentNum?.takeIf { !it.startsWith("-") } ?: "0"}"
    }

    fun setZanVpTitle(zanNum: String?) {
        // Reads tab child 0 (zan). Null shows 0, but negative values are shown unchanged.
        val partSubTime =
            mBinding.vtlVTab.contentLayout.getChildAt(0) as? TextView
        partSubTime?.text = "${ZAN_TITLE} ${zanNum ?: "0"}"
    }



    override fun delSuccess(forumDetailData: ForumDetailData, type: Int) {
        (parentFragment as? ForumVideoTabFragment)?.delSuccess(forumDetailData, type)
    }

    /**
     * The value is inverted before use: 0 gives full opacity and 1 makes the titles transparent.
     */
    fun setTitleAlpha(slideOffset: Float) {
        (activity as? ForumDetailActivity)?.setTitleAlpha(1 - slideOffset)
        (parentFragment as? ForumVideoTabFragment)?.setTitleAlpha(1 - slideOffset)
    }

    fun getZanAndCommentCountTitle() {
        // Does nothing before detail data exists. Otherwise it fetches the latest counts for this
        // forum id and hands them to ZanAndCommentCountCallback with this fragment.
        val forumDetailData = forumDetailData ?: return
        val task: BaseTask<RT<ForumNumResponse?>> =
            NetApiInstance.netApi.getForumNum(forumDetailData.getId())
        CreateTaskFactory.createTask(
            ZanAndCommentCountCallback(
                forumDetailData, this
            ), task, 0
        )
    }
    /*----------------底部多tab的view处理，方便复用 x end-------------*/

    private fun onCreateViewPlay(): Boolean =
        if (arguments == null) true else requireArguments().getBoolean(
            ON_CREATE_PLAY,
            true
        )

    override fun initWhenShowGetData(forumId: String?, position: Int) {
        super.initWhenShowGetData(forumId, position)
        // Marks the page as started after the base class has loaded the data.
        onPageStart()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when this page, or its parent, is actually visible.
        if (!isCurrentHidden()) {
            onPageStart()
            onResumePlay(true)
        }
    }

    private fun onResumePlay(play: Boolean) {
        // Registers the receiver before any check, so network changes are tracked even while the
        // warning is shown.
        registerVideoNetReceiver()
        if (!netWifi() && !playWithNet()) {
            // On mobile data without permission, the play icon is made transparent so only the
            // warning overlay is visible.
            mBinding.vpVideo.civ_play.alpha = 0f
            showOrHideVideoError(true, getString(R.string.video_net_warning))
        } else if (onCreateViewPlay() || play) {
            playPause(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a login screen returns OK with a logged-in user, the action that asked for login
        // is repeated by clicking the same button. 133 and 134 match the codes passed in onClick
        // for zan and collection.
        if (resultCode == Activity.RESULT_OK && XSBCoreApplication.getInstance().isLogin()) {
            when (requestCode) {
                12 -> mBinding.forumVideoBottom.forumRtvVideoComment.performClick()
                13 -> mBinding.fvmMessage.includeUser.tvAddNotice.performClick()
                133 -> (if (forum_isShowVideoBottomComment == 2) mBinding.forumVideoBottom.forumItlZan else mBinding.itlZan).performClick()
                134 -> (if (forum_isShowVideoBottomComment == 2) mBinding.forumVideoBottom.forumCivCollection else mBinding.civCollection).performClick()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRewardAuthorClick() {
        // Forwards the reward request to the message view's reward button.
        mBinding.fvmMessage.binding.imgRewardReporter.performClick()
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerVideoNetReceiver() {
        // Each call creates a fresh receiver, so its first-broadcast flag starts as true again.
        videoNetReceiver = getVideoNetReceiver()

        // On Android O and later, registration passes the not-exported flag. Older versions use
        // the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.registerReceiver(
                videoNetReceiver,
                VideoPlayerViewManager.createNetworkFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                videoNetReceiver,
                VideoPlayerViewManager.createNetworkFilter()
            )
        }
    }

    private fun unregisterVideoNetReceiver() {
        // Only unregisters when a receiver is held. Clearing the field afterwards makes a second
        // call do nothing.
        if (videoNetReceiver != null) {
            activity?.unregisterReceiver(videoNetReceiver)
        }
        videoNetReceiver = null
    }

    private fun getVideoNetReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            // 注册后收到的第一次广播忽略
            var firstRegisterReceiver = true

            override fun onReceive(context: Context?, intent: Intent?) {
                // The first broadcast after each registration is skipped, as the comment above
                // says. Because the flag is per receiver object, it resets on every resume.
                if (firstRegisterReceiver) {
                    firstRegisterReceiver = false
                    return
                }
                // Hidden pages and lost connections are ignored, so a dropped network does not
                // stop playback here.
                if (isCurrentHidden()) {
                    return
                }
                if (!NetUtils.isNetworkAvailable(context)) {
                    return
                }
                // Back on wifi while the error overlay is visible: neighbours are reset and
                // playback is forced on by setting isPlayBeforePause first.
                if (netWifi() && mBinding.videoError.root.visibility == View.VISIBLE) {
                    hideOther(true)
                    isPlayBeforePause = true
                    playPause(true)
                    return
                }
                // On mobile data without permission, the player is stopped and not just paused,
                // and the warning is shown.
                if (!playWithNet() && !netWifi()) {
                    mBinding.vpVideo.stop()
                    showOrHideVideoError(
                        true,
                        XSBCoreApplication.getInstance().getString(R.string.video_net_warning)
                    )
                }
            }
        }
    }

    /**
     * @param isHideOther 为true时把前后相邻的视频重置为未播放状态
     */
    fun hideOther(isHideOther: Boolean) {
        // The error overlay is always cleared. Neighbour reset happens only when true is passed
        // and the parent is a ForumVideoTabFragment.
        showOrHideVideoError(false, null)
        if (!isHideOther) {
            return
        }
        val tabFragment =
            parentFragment as? ForumVideoTabFragment ?: return
        // Resets the pages two before and two after the current one. For example, at position 5,
        // pages 3, 4, 6 and 7 are prepared without playing, and any that are not
        // ForumVideoDetailFragment are skipped.
        val position = tabFragment.mBinding.vpVideo.getCurrentItem()
        val viewFragment3 = tabFragment.getCurrentShowFragment(
            position - 2
        )
        if (viewFragment3 is ForumVideoDetailFragment) {
            (viewFragment3 as ForumVideoDetailFragment).initializePlayerNoPlay(
                (viewFragment3 as ForumVideoDetailFragment)
                    .mBinding
            )
        }
        val viewFragment = tabFragment.getCurrentShowFragment(
            position - 1
        )
        if (viewFragment is ForumVideoDetailFragment) {
            (viewFragment as ForumVideoDetailFragment).initializePlayerNoPlay(
                (viewFragment as ForumVideoDetailFragment).mBinding
            )
        }
        val viewFragment4 = tabFragment.getCurrentShowFragment(
            position + 1
        )
        if (viewFragment4 is ForumVideoDetailFragment) {
            (viewFragment4 as ForumVideoDetailFragment).initializePlayerNoPlay(
                (viewFragment4 as ForumVideoDetailFragment).mBinding
            )
        }
        val viewFragment2 = tabFragment.getCurrentShowFragment(
            position + 2
        )
        if (viewFragment2 is ForumVideoDetailFragment) {
            (viewFragment2 as ForumVideoDetailFragment).initializePlayerNoPlay(
                (viewFragment2 as ForumVideoDetailFragment).mBinding
            )
        }
    }

    override fun initWhenShow() {
        // Forces playback when allowed, then starts the read countdown even when playback is
        // blocked.
        isPlayBeforePause = true
        if (netWifi() || playWithNet()) {
            playPause(true)
        }
        countdownView?.startCountdown()
    }

    /**
     * timeBarTag is 0 on scrub start, 1 on move and 2 on stop, as set in initBottomProgress. Start
     * fades out the buttons and message and shows the time label, stop reverses that, and move
     * only updates the text.
     */
    fun onTimeBarMove(timeBarTag: Int, position: Long) {
        val startTime = mBinding.vpVideo.positionView.text.toString()
        // Prefers the player's real duration when it is positive. Before that, it falls back to
        // the duration view's text.
        val endTime: String = if (mBinding.vpVideo.player != null && mBinding.vpVideo.player.duration > 0) {
            Utils.getStringForTime(
                mBinding.vpVideo.player.duration
            )
        } else {
            mBinding.vpVideo.durationView.text.toString()
        }
        VideoManager.setMoveTimeText(mBinding.tvTime, startTime, endTime)
        when (timeBarTag) {
            0 -> {
                hideMsgAndZanShareLayout(false)
                mBinding.fvmMessage.animate().alpha(0f).setDuration(100).start()
                if (mBinding.tvTime.alpha == 0f) {
                    mBinding.tvTime.animate().alpha(1f).start()
                }
            }
            2 -> {
                hideMsgAndZanShareLayout(true)
                mBinding.fvmMessage.animate().alpha(1f).setDuration(100).start()
                mBinding.tvTime.animate().alpha(0f).start()
            }
            else -> {}
        }
    }

    private fun initBottomProgress(binding: VideoTimeBar?) {
        // A null time bar is skipped. Otherwise it is made interactive and every scrub event is
        // routed to onTimeBarMove.
        if (binding == null) {
            return
        }
        binding.isEnabled = true
        binding.isClickable = true
        initBottomProgressHeight(binding, (videoDuration ?: 0L) * 1000L)
        binding.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                onTimeBarMove(0, position)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                onTimeBarMove(1, position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                onTimeBarMove(2, position)
            }
        })
    }

    fun hideMsgAndZanShareLayout(isShow: Boolean) {
        // True fades the location label and button row in. False fades them out, but only when
        // they are not already invisible, so no needless animation starts.
        if (isShow) {
            mBinding.rtvLocation.animate().alpha(1f).setDuration(100).start()
        } else {
            if (mBinding.rtvLocation.alpha > 0) {
                mBinding.rtvLocation.animate().alpha(0f).setDuration(100).start()
            }
        }

        if (isShow) {
            mBinding.llZanPingLunShare.animate().alpha(1f).setDuration(100).start()
        } else {
            if (mBinding.llZanPingLunShare.getAlpha() > 0) {
                mBinding.llZanPingLunShare.animate().alpha(0f).setDuration(100).start()
            }
        }
    }

    val drawerEdgeSize = 0.8f
    override fun onClick(view: View?) {
        when (view?.id) {
            // Retry grants mobile-data play to this page and the parent, clears the overlay,
            // resets neighbours, creates the player if it was never prepared, and then plays the
            // URL.
            R.id.rtvVideoContinue -> {
                setPlayWithNet()
                hideOther(true)
                if (mBinding.vpVideo.player == null) {
                    mBinding.vpVideo.initializePlayerNoPlay(videoUrl)
                }
                mBinding.vpVideo.play(videoUrl)
            }

            // Toggles only between expanded and collapsed. A hidden sheet is left unchanged.
            R.id.ivSliding -> if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            R.id.itlComment, R.id.forumItlComment -> {
                // The first click builds the pager (page 0 zan, page 1 comment), selects the
                // comment page after layout and links the tab strip. Later clicks only reload both
                // lists.
                if (commentZanFragmentAdapter == null) {

                    commentZanFragmentAdapter = object : FragmentPagerAdapter(
                        childFragmentManager
                    ) {
                        // getCount returns 2, so only positions 0 and 1 are normally requested.
                        // Both recreate their fragment if the field was cleared.
                        override fun getItem(position: Int): Fragment {
                            if (position == 0) {
                                if (zanFragment == null) {
                                    zanFragment = ForumVideoZanFragment.getInstance(false)
                                }
                                return zanFragment!!
                            } else if (position == 1) {
                                if (commentFragment == null) {
                                    commentFragment =
                                        ForumVideoCommentFragment.getInstance(false)
                                }
                                return commentFragment!!
                            }
                            return ForumEmptyDetailFragment()
                        }

                        override fun getCount(): Int {
                            return 2
                        }

                        override fun getPageTitle(position: Int): CharSequence {
                            return when (position) {
                                // Initial titles come from forumDetailData. setZanVpTitle and
                                // setCommentVpTitle overwrite them later.
                                0 -> "$ZAN_TITLE ${forumDetailData?.zanNum ?: 0}"
                                else -> "$COMMENT_TITLE ${forumDetailData?.commentNum ?: 0}"
                            }
                        }
                    }
                    mBinding.vpCommentZan.adapter = commentZanFragmentAdapter
                    mBinding.vpCommentZan.post {
                        mBinding.vpCommentZan.currentItem = 1
                    }
                    mBinding.vtlVTab.setupWithViewPager(mBinding.vpCommentZan)
                } else {
                    getCommentAndZan()
                }

                // Shows the sheet at peek height and refreshes the counts from the server each
                // time.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                getZanAndCommentCountTitle()
            }

            R.id.itlZan, R.id.forumItlZan -> {
                // When login is required, checkLoginAndToLogin opens it with code 133 and the
                // click ends here. onActivityResult repeats the click afterwards.
                if (RequestUtil.checkLoginAndToLogin(
                        this,
                        133
                    )
                ) {
                    return
                }
                // The new state is the opposite of a button's current choose flag. Because
                // onClickLike and initZanShare set both buttons, either one holds the same value.
                if (forum_isShowVideoBottomComment == 2) {
                    zanClickNet(!mBinding.itlZan.isChoose)
                    onClickLike(!mBinding.itlZan.isChoose)
                } else {
                    zanClickNet(!mBinding.forumVideoBottom.forumItlZan.isChoose)
                    onClickLike(!mBinding.forumVideoBottom.forumItlZan.isChoose)
                }
            }

            R.id.civCollection, R.id.forumCivCollection -> {
                // Uses the same login-then-repeat flow as zan, with code 134.
                if (RequestUtil.checkLoginAndToLogin(this, 134)) {
                    return
                }
                collectionCLickNet(if (forum_isShowVideoBottomComment == 2) !mBinding.forumVideoBottom.forumCivCollection.isChoose else !mBinding.civCollection.isChoose)
            }

            R.id.civShare, R.id.forumCivShare -> onToolbarRightClick()
            R.id.vrLayout -> {
                // A tap on the video first closes an open sheet, then folds an expanded message,
                // and only otherwise toggles play. The toggle is skipped while the error overlay
                // is shown.
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN//隐藏
                } else if (mBinding.fvmMessage.isCanOperate() && mBinding.fvmMessage.isOpen()) {
                    mBinding.fvmMessage.binding.rtvClose.performClick()
                } else if (!isVideoErrorShow()) {
                    isPlayBeforePause = true
                    playPause(!mBinding.vpVideo.isPlaying)
                }
            }

            R.id.forumRtvVideoComment -> ForumVideoCommentFragment.showCommentDialog(
                this,
                forumDetailData,
                null,
                IgnoreReplyCallback
            )

            else -> {}
        }
    }

    private fun isVideoErrorShow(): Boolean {
        return mBinding.videoError.root.visibility == View.VISIBLE
    }

    private fun getCommentAndZan() {
        // The comment list reloads with the type selected in the title selector.
        zanFragment?.initRequestData(LoadType.LOAD)
        commentFragment?.initRequestData(LoadType.LOAD, mBinding.forumNewHotTitle.currentChoose)
    }


    override fun onPause() {
        super.onPause()
        // The receiver is removed before pausing so no broadcast can restart playback during the
        // pause.
        unregisterVideoNetReceiver()
        playPause(false)
        onPageEnd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player and stops the countdown, then resets the countdown state so the next
        // view adds a new one.
        releaseResource()
        countdownView = null
        hasAddCountdown = false
    }

    override fun releaseResource() {
        mBinding.vpVideo.release()
        countdownView?.stopCountdown()
    }

    override fun onClickLike(isLike: Boolean) {
        // Both buttons are updated, analytics are sent, and the stored count is adjusted before
        // the label is rebuilt from it.
        super.onClickLike(isLike)
        mBinding.itlZan.isChoose = isLike
        mBinding.forumVideoBottom.forumItlZan.isChoose = isLike
        ForumDetailActivity.onZanAnalytics(context, isLike, forumDetailData)
        ForumDetailActivity.setForumDetailDataZanNum(forumDetailData, isLike)
        val zanNumStr = getZanNumText(forumDetailData?.zanNum)
        mBinding.itlZan.setText(zanNumStr)
        mBinding.forumVideoBottom.forumItlZan.setText(zanNumStr)
    }

    override fun onClickCollect(isCollect: Boolean) {
        super.onClickCollect(isCollect)

        // Mirrors onClickLike for collection: both buttons, then the stored count, then the label
        // from that count.
        mBinding.civCollection.isChoose = isCollect
        mBinding.forumVideoBottom.forumCivCollection.isChoose = isCollect
        ForumDetailActivity.setForumDetailDataCollectionNum(forumDetailData, isCollect)
        val collectNumStr = getCollectionNumText(forumDetailData?.collectNum)
        mBinding.civCollection.setText(collectNumStr)
        mBinding.forumVideoBottom.forumCivCollection.setText(collectNumStr)
    }

    /**
     * 播放视频
     *
     * @param isPlay true:播放
     */
    fun playPause(isPlay: Boolean) {
        if (isPlay) {
            // The path is set lazily, covering a player that was never prepared, for example one
            // blocked by the mobile-data warning.
            if (mBinding.vpVideo.path == null) {
                mBinding.vpVideo.setPath(videoUrl)
            }
            // Plays only if the video was playing when last paused, or if a caller forced the flag
            // to true.
            if (isPlayBeforePause) {
                mBinding.vpVideo.play()
            }
        } else {
            // The state is saved before pausing, so a paused video stays paused on the next
            // resume.
            isPlayBeforePause = mBinding.vpVideo.isPlaying
            mBinding.vpVideo.pause()
        }
    }

    //网络情况：当前是wifi，或没有网络
    fun netWifi(): Boolean {
        // Having no network at all also counts here, so the mobile-data warning is not shown while
        // offline.
        return !NetUtils.isNetworkAvailable(context) ||
                NetUtils.getNetworkType(context) == 1
    }

    //网络情况：无wifi但是播放
    fun playWithNet(): Boolean {
        // The wayward_mode preference overrides everything. Otherwise a ForumVideoTabFragment
        // parent's flag is shared across all its pages.
        return if (SPUtil.get().getBoolean("wayward_mode")) {
            true
        } else if (parentFragment is ForumVideoTabFragment) {
            (parentFragment as ForumVideoTabFragment).isNetPlay
        } else {
            isNetPlay
        }
    }


    private fun setPlayWithNet() {
        // Both flags are set, so the permission holds for sibling pages under the same parent.
        if (parentFragment is ForumVideoTabFragment) {
            (parentFragment as ForumVideoTabFragment).isNetPlay = true
        }
        isNetPlay = true
    }

    fun showOrHideVideoError(show: Boolean, text: String?) {
        // A null text keeps the previous message. When offline, any given text is replaced by the
        // no-network string.
        if (text != null) {
            mBinding.videoError.tvVideoErrorMsg.text =
                if (!NetUtils.isNetworkAvailable(context)) getString(R.string.forum_video_error_net_no) else text
        }
        mBinding.videoError.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 按视频时长调整底部进度条
     *
     * @param duration 时长 毫秒
     */
    private fun initBottomProgressHeight(
        bottom_progress: VideoTimeBar?,
        duration: Long
    ) {
        // Durations of 0 or less change nothing. For example, 30000 ms is under 31000 and passes
        // true, while 31000 ms or more passes false.
        if (duration > 0) {
            if (duration < 31000) {
                VideoManager.layoutBottomTimeBar(
                    bottom_progress,
                    isForumVerify || forum_isShowVideoBottomComment == 2,
                    resources,
                    true
                )
            } else {
                VideoManager.layoutBottomTimeBar(
                    bottom_progress,
                    isForumVerify || forum_isShowVideoBottomComment == 2,
                    resources,
                    false
                )
            }
        }
    }


    companion object {
        const val COMMENT_TITLE = "评论"
        /**
         * Argument key read by onCreateViewPlay. A missing key or missing arguments both count as
         * true.
         */
        const val ON_CREATE_PLAY = "ON_CREATE_PLAY"
        const val ZAN_TITLE = "点赞"
    }
}
