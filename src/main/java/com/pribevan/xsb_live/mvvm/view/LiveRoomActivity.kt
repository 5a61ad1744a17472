/*
 * Runs the live room screen: initData fetches a token and then the live detail through
 * PortViewModel. The observer on portVM.liveData then builds the theme, top bar, bottom toolbar
 * and player layout from that detail, and afterwards requests live statistics, recommendation
 * seats and the reservation status. Pushed updates from LiveViewModel and LiveDataBus write into
 * the stored detail and rerun the same builders, above all isShowPlaceholder, which decides what
 * each player shows for the current status. videoPlayer serves types 2 to 4 (isLandscape true) and
 * videoPlayerFull serves types 0 and 1. Login-gated actions jump to login with a request code, and
 * onActivityResult replays them.
 */
package com.pribevan.xsb_live.mvvm.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import cn.torvavel.news.analytics.Analytics

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.tabs.TabLayoutMediator
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.zhpan.bannerview.BannerViewPager
import com.pribevan.mvp.dialog.ShareDialog
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.SPUtil_MMKV
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.mvp.utils.UMengToolsInit
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.EmojiUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.dp
import com.pribevan.utils.log
import com.pribevan.utils.toast
import com.pribevan.video.VideoPlayerView
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.ActivityLiveVerticalRoomBinding
import com.pribevan.xsb_live.databinding.LayoutRecommendBannerBinding
import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_live.mvvm.WatchTimeManager
import com.pribevan.xsb_live.mvvm.applyAnimation
import com.pribevan.xsb_live.mvvm.delData
import com.pribevan.xsb_live.mvvm.destroy
import com.pribevan.xsb_live.mvvm.formatNumber
import com.pribevan.xsb_live.mvvm.getLiveStatus
import com.pribevan.xsb_live.mvvm.getStartTimeData
import com.pribevan.xsb_live.mvvm.initBanner
import com.pribevan.xsb_live.mvvm.openTask
import com.pribevan.xsb_live.mvvm.parseColor
import com.pribevan.xsb_live.mvvm.reduceDragSensitivity
import com.pribevan.xsb_live.mvvm.setData
import com.pribevan.xsb_live.mvvm.shouldShowReservation
import com.pribevan.xsb_live.mvvm.uploadNewsReadTime
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.LiveInfo
import com.pribevan.xsb_live.mvvm.model.bean.LoginByClientBean
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.mvvm.view.adapter.LiveInfoBOAdapter
import com.pribevan.xsb_live.mvvm.view.adapter.LiveTaskAdapterPostType
import com.pribevan.xsb_live.mvvm.view.adapter.ViewPagerAdapter
import com.pribevan.xsb_live.mvvm.view.base.BaseActivity
import com.pribevan.xsb_live.widget.InputView
import com.pribevan.xsb_live.mvvm.view.dialog.CenterDialog
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomDialogFragment
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomTaskDetailDialogFragment
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomWebDialogFragment
import com.pribevan.xsb_live.mvvm.view.dialog.LiveHistoryRecommendDialogFragment
import com.pribevan.xsb_live.mvvm.view.dialog.TextInputDialog
import com.pribevan.xsb_live.mvvm.vm.LiveViewModel
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import com.pribevan.xsb_live.utils.ShareUtils
import com.pribevan.xsb_news.adapter.NewsVideoDividerItemDecoration
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView

import transformations.BlurTransformation

/**
 * 直播内容页面
 */
class LiveRoomActivity : BaseActivity() {

    /**
     * Inflated on first access. initView hands its root to setContentView, and every method here
     * reaches its views only through this binding.
     */
    val binding: ActivityLiveVerticalRoomBinding by lazy {
        ActivityLiveVerticalRoomBinding.inflate(layoutInflater)
    }
    /**
     * Stay-time event built by onPageStart. onPause sends it at most once and then clears it, so
     * each onResume builds a fresh one through onPageStart.
     */
    var analytics: Analytics? = null
    /**
     * The builder that produced analytics, stored next to it by onPageStart.
     */
    var analyticsBuilder: Analytics.AnalyticsBuilder? = null
    //直播相关
    val liveVM: LiveViewModel by viewModels()
    /**
     * Holds the live detail in liveData. Several methods dereference liveData.value with !!, so
     * they expect the detail to have loaded before they run.
     */
    val portVM: PortViewModel by viewModels()
    /**
     * Activity already has a getFragmentManager() method, so the getter of this Kotlin property
     * gets another JVM name to avoid a signature clash. It is handed to openTask after a login for
     * REQUEST_CODE_LIKE and is cleared together with clickCurrentRight.
     */
    @get:JvmName("getFragmentManager_2")
    var fragmentManager: FragmentManager? = null

    //统计时间
    var resumeTime: Long = 0
    /**
     * Set once in initView and passed to uploadNewsReadTime in onDestroy, so the reported reading
     * span covers the whole life of the activity.
     */
    var startReadTime: Long = 0
    /**
     * A handler paired with its runnable. onDestroy removes the runnable from that handler only
     * when both halves are set.
     */
    var uploadLoadTimePair: Pair<Handler, Runnable>? = null

    //判断是竖还是横
    var isLandscape: Boolean = false

    //点赞之后的点赞数
    private var mineLikeClickCount = -1L

    /**
     * Share total shown to the user; -1 means it has not yet been seeded. The first statistics
     * update seeds it from the server total, and later updates only raise it. For example, -1
     * becomes 8 from a push with 8, and a later push with 6 leaves it at 8.
     */
    internal var mineShareCount = -1L
    /**
     * Mirrors topConfig.liveStatusSwitch. judgeStatusButton reads it to decide whether reservation
     * goes through the summaryState button or through a tap on the countdown block.
     */
    var showLiveStatus = true
    /**
     * A recommendation task that was waiting for login. The REQUEST_CODE_LIKE branch of
     * onActivityResult opens it once the user is logged in, then clears it.
     */
    var clickCurrentRight: Right? = null

    /**
     * 点赞次数
     */
    internal var currentLikeClickCount = 0

    /**
     * 登录结果广播监听
     */
    private val receiver: BroadcastReceiver by lazy {
        // Listens for the login result action registered in initView and unregistered in
        // onDestroy.
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The broadcast is acted on only when the app now reports a logged-in user.
                // initData then reloads the token and the detail so the page reflects the new
                // account.
                if (XSBCoreApplication.getInstance().isLogin) {
                    initData()
                }
            }
        }
    }

    /**
     * 详情或token获取失败回调
     */
    private val onDetailFail: (String?, Int) -> Unit = LiveDetailFailCallback(this)

    /**
     * 分享面板
     */
    var shareDialog: ShareDialog? = null

    /**
     * 浮窗是否正在拖拽中
     */
    var floatWindowIsDraging: Boolean = false

    /**
     * 回调浮窗显示
     */
    var floatWindowInvoker: () -> Unit = {}

    /**
     * 悬浮窗事件层布局对象
     */
    var recommendFloatBinding: LayoutRecommendBannerBinding? = null

    /**
     * When present, its nickName takes precedence over the account nickname in the welcome
     * animation of joinLiveTip.
     */
    var loginByClientBean: LoginByClientBean? = null

    /**
     * 是否由页面暂停了播放
     */
    var doPause = false

    /**
     * 竖屏视频：播放器当前音量
     */
    private var currentVolume = 1.0f

    /**
     * 是否允许评论
     */
    private var canComment: Boolean = true

    /**
     * Guards addReadCountdown so the countdown view is added to flCountdown at most once.
     */
    private var hasAddCountdown = false

    /**
     * 是否展示输入框的视频按钮
     */
    var inputShowVideoButton = true

    /**
     * Kept so that resetTab can detach the previous mediator before attaching a new one. Only one
     * mediator then links tabLayout and viewPager at a time.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Kept so that resetTab can unregister the previous callback. Repeated tab rebuilds then do
     * not stack several page listeners on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The request codes let onActivityResult tell which login-gated action to replay, or whether
     * the result came from the full-screen page.
     */
    companion object {
        /**
         * Tag given to the floating recommendation window built in initEasyFloat.
         */
        const val TAG_FLOAT_WINDOW = "tag_float_window"

        /**
         * Passed as the second argument of BlurTransformation whenever a background image is
         * loaded for the vertical layout.
         */
        const val BLUR_SAMPLING = 30

        /**
         * Login request raised by a like tap. On return, a logged-in user gets the like replayed
         * and any pending clickCurrentRight task opened.
         */
        const val REQUEST_CODE_LIKE = 31062

        /**
         * Login request raised by the shopping button. On return, a logged-in user gets
         * clickShopping run again.
         */
        const val REQUEST_CODE_SHOP = 31063

        /**
         * Login request raised by a reservation tap. On return, a logged-in user gets clickAppoint
         * run again.
         */
        const val REQUEST_CODE_APPOINT = 31066

        /**
         * Login request raised by the history button. On return, a logged-in user gets
         * clickHistory run again.
         */
        const val REQUEST_CODE_HISTORY: Int = 30541

        /**
         * Request for LiveFullScreenActivity. Its OK result carries the play state and position
         * that are restored on videoPlayer.
         */
        const val REQUEST_CODE_LANDSCAPE = 2997
    }

    /**
     * 添加阅读倒计时
     */
    internal fun addReadCountdown() {
        // Return early once a countdown has been added, so repeated calls do not stack views.
        if (hasAddCountdown) return
        // The intent value read here is passed to getReadCountdownFromUrl, and the result of that
        // call decides the countdown length.
        val countdownInfo = JumpUtils.getString(null, intent)
        val defaultTime = NewsCommonUtils.getDefaultReadCountdownTime(NewsCommonUtils.getReadCountdownFromUrl(countdownInfo))
        // A length of zero or less means no countdown. hasAddCountdown stays false in that case,
        // so a later call checks again.
        if (defaultTime <= 0) return
        val countdownView = NewsReadCountdownView(this)
        countdownView.setCountdownTime(defaultTime)
        binding.flCountdown.addView(countdownView)
        countdownView.startCountdown()
        // Set only after the view is added and started, so an early return never blocks a later
        // attempt.
        hasAddCountdown = true
    }

    /**
     * 底部预约点击
     */
    private fun clickAppoint() {
        // Drops a second tap that comes too soon after the first, so a double tap does not send
        // two reservation toggles.
        if (ClickTracker.isDoubleClick()) return
        if (XSBCoreApplication.getInstance().isLogin) {
            // summaryState.tag holds the current reservation state. initOnClick starts it at
            // false, and any value other than true counts as not reserved.
            val isReserve = binding.summaryState.tag == true
            // Requests the opposite state. The callback receives the previous state so it can
            // update the button for the state the request switched to.
            portVM.reserves(!isReserve, AppointToggledCallback(isReserve, this))
        } else {
            // A guest is sent to login first. REQUEST_CODE_APPOINT brings the tap back through
            // onActivityResult.
            JumpUtils.activityJump(this, R.string.loginregister_bridge_path, REQUEST_CODE_APPOINT)
        }
    }

    /**
     * 底部历史回放点击
     */
    private fun clickHistory() {
        // Does nothing until the detail and its bottomConfig have loaded, because the dialog needs
        // the history tab name from that config.
        if (portVM.liveData.value != null) {
            if (portVM.liveData.value?.bottomConfig != null) {
                if (XSBCoreApplication.getInstance().isLogin) {
                    // Opens the history and recommendation sheet for the current live id, titled
                    // with the configured history tab name.
                    LiveHistoryRecommendDialogFragment(
                        portVM.currentLiveId,
                        portVM.liveData.value?.bottomConfig?.historyTabName
                    )
                        .show(supportFragmentManager, "LiveHistoryRecommendDialogFragment")
                } else {
                    // A guest is sent to login first. REQUEST_CODE_HISTORY replays clickHistory
                    // after login.
                    JumpUtils.activityJump(this, R.string.loginregister_bridge_path, REQUEST_CODE_HISTORY)
                }
            }
        }
    }

    /**
     * 点赞数
     * @param isLikeClickByOne 是否是单次刷新
     */
    private fun clickLike(onSuccess: (Any?) -> Unit = {}, isLikeClickByOne: Boolean) {
        // Ignored until the detail has loaded, because the count update and the event both need
        // its ids.
        if (portVM.liveData.value != null) {
            if (XSBCoreApplication.getInstance().isLogin) {
                // currentLikeClickCount is the batch of taps still to be submitted, while
                // mineLikeClickCount is the total on screen. From 120 shown and a batch of 0, two
                // taps show 122 and hold a batch of 2.
                currentLikeClickCount += 1
                mineLikeClickCount += 1
                setLikeNum(mineLikeClickCount)
                // Only recommendation-task likes submit at once. Taps on the like button just grow
                // the batch, which the likeClickNetSubmit bus event sends later.
                if (isLikeClickByOne) likeClickNetSubmit(currentLikeClickCount, onSuccess)
                // One analytics event per tap, carrying the live id, article id, channel, name and
                // link of the current detail.
                Analytics.create(
                    applicationContext,
                    "A0021",
                    "新闻详情页",
                    false
                )
                    .name("点击点赞")
                    .objectID(portVM.liveData.value?.id)
                    .selfObjectID(portVM.liveData.value?.articleId)
                    .classID(portVM.liveData.value?.channelId)
                    .classShortName(portVM.liveData.value?.channelName)
                    .objectShortName(portVM.liveData.value?.name)
                    .ilurl(
                        portVM.liveData.value?.link
                    )
                    .objectType("C01").build()
                    .send()
            } else {
                // A guest goes to login with REQUEST_CODE_LIKE, and the tap is not counted until
                // onActivityResult replays it.
                JumpUtils.activityJump(this, R.string.loginregister_bridge_path, REQUEST_CODE_LIKE)
            }
        }
    }

    /**
     * 底部商品点击
     */
    private fun clickShopping() {
        // With no detail loaded nothing opens.
        if (portVM.liveData.value != null) {
            if (portVM.liveData.value?.bottomConfig != null) {
                // Only an explicit false opens the web sheet, with productListUrl wrapped in a
                // Right. A value of true or null, or a missing bottomConfig, falls through to the
                // native product sheet.
                if (portVM.liveData.value?.bottomConfig?.productListType == false) {
                    val right = Right()
                    right.url = portVM.liveData.value?.bottomConfig?.productListUrl
                    LiveBottomWebDialogFragment(right)
                        .show(supportFragmentManager, "LiveBottomWebDialogFragment")
                    // Returns so that the native sheet is not shown on top of the web sheet.
                    return
                }
            }
            // Native product list for the current live id.
            LiveBottomDialogFragment(portVM.currentLiveId)
                .show(supportFragmentManager, "LiveBottomDialogFragment")
        }
    }

    /**
     * 评论互动发表计数
     */
    internal fun commentAnalytics() {
        // Sent only when a detail is loaded. The comment input listener calls this after a send
        // that succeeded.
        if (portVM.liveData.value != null) {
            Analytics.create(
                applicationContext,
                "A0023",
                "新闻详情页",
                false
            )
                .name("发表评论成功")
                .objectID(portVM.liveData.value?.id)
                .selfObjectID(portVM.liveData.value?.articleId)
                .classID(portVM.liveData.value?.channelId)
                .classShortName(portVM.liveData.value?.channelName)
                .objectShortName(portVM.liveData.value?.name)
                .ilurl(
                    portVM.liveData.value?.link
                )
                .objectType("C01").build()
                .send()
        }
    }

    /**
     * 直播内容详情接口
     */
    internal fun getLiveDetail() {
        // Success goes to LiveDetailSuccessCallback. Failure shares onDetailFail with the token
        // request in initData.
        portVM.getLiveDetail(LiveDetailSuccessCallback(this), onDetailFail)
    }

    /**
     * 进入横屏
     */
    private fun goFullScreen() {
        // Drops a second tap that comes too soon after the first, so only one full-screen page
        // opens.
        if (ClickTracker.isDoubleClick()) return
        val intent = Intent(this, LiveFullScreenActivity::class.java)
        // The player keeps its last position as a tag on its position view. Anything that is not a
        // Long counts as 0, so the full-screen page starts from the beginning.
        val position: Long =
            if (binding.videoPlayer.getPositionView().getTag(com.pribevan.video.R.id.videoPosition) is Long)
                binding.videoPlayer.getPositionView().getTag(com.pribevan.video.R.id.videoPosition) as Long
            else 0L
        // The current title text is handed over so the full-screen page can show the same name.
        val title = binding.includeTop.liveTitle.text
        // Keys read by LiveFullScreenActivity. args_live_end is true when liveEnd equals 0. The
        // two !! here need a loaded detail.
        val bundle = bundleOf(
            "args_title" to title,
            "args_player_status" to binding.videoPlayer.isPlaying(),
            "args_url" to binding.videoPlayer.getPath(),
            "args_seek_to" to position,
            "args_is_status" to getLiveStatus(portVM.liveData.value!!),
            "args_live_end" to (portVM.liveData.value!!.liveEnd == 0)
        )
        intent.putExtras(bundle)
        // The page answers with the play state and position, which the REQUEST_CODE_LANDSCAPE
        // branch of onActivityResult applies to videoPlayer.
        startActivityForResult(intent, REQUEST_CODE_LANDSCAPE)
        // Pausing sets doPause. onActivityResult clears doPause again on a normal return, so
        // onResume does not override the returned play state.
        pauseVideo()
    }

    /**
     * 多会场模版构建
     * @param it LiveDetailsBean
     */
    private fun initBo(it: LiveDetailsBean) {
        // The station strip is built only for two or more stations. A null list counts as zero, so
        // a single station never shows the strip.
        if ((it.liveInfo?.size ?: 0) < 2) return
        // Both the strip and its hide or show toggle become visible.
        binding.includeTabView.multiStationList.setVisibility(View.VISIBLE)
        binding.includeTabView.ivHiddenButton.setVisibility(View.VISIBLE)
        // A horizontal list with a fresh adapter on every call, so a pushed station list replaces
        // the old items.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.includeTabView.multiStationList.layoutManager = layoutManager
        val adapter = LiveInfoBOAdapter()
        adapter.setData(it.liveInfo)
        binding.includeTabView.multiStationList.adapter = adapter
        // The spacing decoration is added only once. A rebuild from a pushed list would otherwise
        // stack 4dp gaps.
        if (binding.includeTabView.multiStationList.itemDecorationCount == 0) {
            binding.includeTabView.multiStationList.addItemDecoration(
                NewsVideoDividerItemDecoration(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    dp(4f),
                    false
                )
            )
        }

        // A station tap stores the index in the strip's tag, which every pushed-update handler
        // reads back as the selected station.
        adapter.setOnItemClickListener { view1, item, position ->
            val liveInfo = it.liveInfo!![position]
            binding.includeTabView.multiStationList.setTag(position)
            // Before the live starts, the tap only moves the selection. The player then keeps its
            // placeholder instead of loading that station.
            if (getLiveStatus(portVM.liveData.value!!) != "未开始") {
                // The station is always rebuilt with the landscape player, because the strip
                // exists only for types 2 to 4.
                isShowPlaceholder(liveInfo, true)
            }
            // Moves the highlight and redraws the whole list so the old selection clears.
            adapter.selectPosition = position
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 底部工具栏构建
     * @param it LiveDetailsBean
     */
    private fun initBottomView(it: LiveDetailsBean) {
        // Without bottomConfig the toolbar keeps its current visibility.
        it.bottomConfig?.let {
            // Each button needs bottomSwitch and its own switch to be true; null counts as off. A
            // count label also needs text other than 0, as checked by showCountTextView.
            binding.bmShoping.visibility =
                if (it.bottomSwitch == true && it.productListSwitch == true) View.VISIBLE else View.GONE
            val shareShow = it.bottomSwitch == true && it.shareSwitch == true
            binding.tvShareCount.visibility =
                if (shareShow && showCountTextView(binding.tvShareCount.text.toString())) View.VISIBLE else View.GONE
            binding.bmShare.visibility = if (shareShow) View.VISIBLE else View.GONE
            val likeShow = it.bottomSwitch == true && it.praiseSwitch == true
            binding.tvLikeCount.visibility =
                if (likeShow && showCountTextView(binding.tvLikeCount.text.toString())) View.VISIBLE else View.GONE
            binding.bmLike.visibility = if (likeShow) View.VISIBLE else View.GONE
            binding.bmHistory.visibility =
                if (it.bottomSwitch == true && it.historySwitch == true) View.VISIBLE else View.GONE
            binding.sendMsg.visibility =
                if (it.bottomSwitch == true && it.textSwitch == true) View.VISIBLE else View.GONE
            // The voice entry of the input view follows soundsSwitch.
            binding.sendMsg.setShowVoice(it.soundsSwitch == true)
            // Stored rather than applied. onRequestPermissionsResult reads it when it opens the
            // input dialog.
            inputShowVideoButton = it.videoSwitch == true
        }
    }

    /**
     * 初始化悬浮窗
     */
    private fun initEasyFloat() {
        // Does nothing until a banner binding exists; querySeatLD and operational items create
        // one.
        recommendFloatBinding?.let { recommendFloatBinding ->
            val offset =
                if (binding.includeCountdown.root.visibility == View.VISIBLE)
                    Pair(dp(15f),
                        binding.includeCountdown.root.bottom + dp(10f))
                else if (binding.liveState.visibility == View.VISIBLE)
                    Pair(dp(15f),
                        binding.liveState.bottom + dp(10f))
                else Pair(dp(15f),
                    binding.includeTop.root.bottom + dp(10f))
            // The top drag limit starts at the top bar height.
            var limitTop = binding.includeTop.clTopBar.height
            val localLocation = IntArray(2)
            // getLocationOnScreen fills localLocation with x and y, so index 1 is the top of the
            // bar on screen.
            binding.includeTop.clTopBar.getLocationOnScreen(localLocation) //top 需要减去状态栏高度
            // When the bar sits below the screen top, its offset minus the status bar height is
            // added. With height 120, y 80 and a status bar of 80, the limit stays 120.
            if (localLocation[1] > 0) {
                limitTop =
                    binding.includeTop.clTopBar.height + localLocation[1] - BarUtils.getStatusBarHeight()
                log("topLimit:$limitTop---${localLocation[1]}")
            }
            // A failure while building the window is printed and does not reach the activity.
            try {
                EasyFloat.with(this@LiveRoomActivity)
                    .setLayout(recommendFloatBinding.root) {

                    }
                    .setSidePattern(SidePattern.DEFAULT)
                    .setTag(TAG_FLOAT_WINDOW)
                    .setDragEnable(true)
                    .setLocation(offset.first, offset.second)
                    .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 0)
                    .setLayoutChangedGravity(Gravity.END)
                    .setBorder(dp(14f), limitTop,
                        DensityUtil.getScreenWidth(this@LiveRoomActivity) - dp(15f),
                        binding.sendMsg.top - BarUtils.getStatusBarHeight())
                    .setMatchParent(false, false)
                    .setAnimator(DefaultAnimator())
                    .registerCallback {
                        // Marks a drag in progress. The operational-item delete observer then
                        // stores its refresh in floatWindowInvoker instead of running it.
                        it.drag { _, _ ->
                            floatWindowIsDraging = true
                        }
                        it.dragEnd {
                            // 拖拽结束后执行拖拽期间挂起的刷新
                            floatWindowIsDraging = false
                            floatWindowInvoker.invoke()
                            // Reset to a no-op, so a deferred refresh runs only once.
                            floatWindowInvoker = {}
                        }
                    }
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据直播类型调整画面比例
     * @param it LiveDetailsBean
     */
    private fun initLiveType(it: LiveDetailsBean) {
        // Every call starts from a clean state: both players hidden, tabs and station strip
        // hidden, and the root tag cleared.
        binding.apply {
            LogUtils.m("--------------initLiveType--------->")
            videoPlayerFull.visibility = View.GONE
            videoPlayer.visibility = View.INVISIBLE
            includeTabView.multiStationList.visibility = View.GONE
            includeTabView.tabLayout.visibility = View.GONE
            includeTabView.ivHiddenButton.visibility = View.GONE
            // The root tag is "mustShowFaceUrl" for types 1, 3 and 4. onPlayerReady reads it, and
            // isShowPlaceholder clears it when a pre-live video plays.
            root.tag = ""
            when (it.type) {
                // Types 0 and 1 use the vertical player as a looping live player with no bottom
                // controls, and get a single placeholder tab.
                0 -> {
                    isLandscape = false
                    videoPlayerFull.setIsLive(true)
                    videoPlayerFull.setLoop(true)
                    videoPlayerFull.setBottomControlHeight(0)
                    // Station 0 is shown first, because the vertical layout has no station strip.
                    isShowPlaceholder(it.liveInfo?.get(0), false)
                    videoPlayerFull.visibility = View.VISIBLE
                    // A single fixed tab fills the pager, so the vertical layout never uses the
                    // tab list from the detail.
                    includeTabView.viewPager.adapter = ViewPagerAdapter(
                        listOf(Tab("Tab", 1)),
                        supportFragmentManager,
                        lifecycle
                    )
                }
                1 -> {
                    isLandscape = false
                    root.tag = "mustShowFaceUrl"
                    videoPlayerFull.setIsLive(true)
                    videoPlayerFull.setLoop(true)
                    videoPlayerFull.setBottomControlHeight(0)
                    isShowPlaceholder(it.liveInfo?.get(0), false)
                    videoPlayerFull.visibility = View.VISIBLE
                    includeTabView.viewPager.adapter = ViewPagerAdapter(
                        listOf(Tab("Tab", 1)),
                        supportFragmentManager,
                        lifecycle
                    )
                }
                // Types 2 to 4 use the landscape player in fill mode, then build tabs and the
                // station strip from the detail.
                2 -> {
                    isLandscape = true
                    videoPlayer.setIsLive(true)
                    videoPlayer.setLoop(true)
                    videoPlayer.setBottomControlHeight(0)
                    videoPlayer.getPv_playerView().setResizeModeRaw(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                    isShowPlaceholder(it.liveInfo?.get(0), true)
                    videoPlayer.visibility = View.VISIBLE
                    initTab(it)
                    initBo(it)
                }
                3 -> {
                    isLandscape = true
                    root.tag = "mustShowFaceUrl"
                    videoPlayer.setIsLive(true)
                    videoPlayer.setLoop(true)
                    videoPlayer.setBottomControlHeight(0)
                    videoPlayer.getPv_playerView().setResizeModeRaw(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                    isShowPlaceholder(it.liveInfo?.get(0), true)
                    videoPlayer.visibility = View.VISIBLE
                    initTab(it)
                    initBo(it)
                }
                4 -> {
                    isLandscape = true
                    root.tag = "mustShowFaceUrl"
                    videoPlayer.setIsLive(true)
                    videoPlayer.setLoop(true)
                    videoPlayer.setBottomControlHeight(0)
                    videoPlayer.getPv_playerView().setResizeModeRaw(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                    isShowPlaceholder(it.liveInfo?.get(0), true)
                    videoPlayer.visibility = View.VISIBLE
                    initTab(it)
                    initBo(it)
                }
                else -> {
                    toast("类型错误")
                    finish()
                }
            }
            (binding.liveState.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                if (isLandscape) dp(10f) else dp(-15f)
            binding.liveState.requestLayout()
            (binding.includeCountdown.root.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin =
                if (isLandscape) dp(10f) else dp(-15f)
            binding.includeCountdown.root.requestLayout()
        }
    }

    /**
     * 构建tab
     * @param it LiveDetailsBean
     */
    private fun initTab(it: LiveDetailsBean) {
        // Only an explicit false gives a single hidden tab. A value of true or null lets resetTab
        // build tabs from tabList.
        if (it.templateType == false) {
            binding.includeTabView.viewPager.adapter = ViewPagerAdapter(
                listOf(Tab("Tab", 1)),
                supportFragmentManager,
                lifecycle
            )
            binding.includeTabView.tabLayout.visibility = View.GONE
        } else {
            resetTab(it.tabList)
        }
    }

    /**
     * 初始化页面配置信息
     * @param it LiveDetailsBean?
     */
    private fun initThemeConfig(it: LiveDetailsBean?) {
        // Nothing happens without liveThemeConfig, so the countdown, template and background all
        // depend on it.
        it?.liveThemeConfig?.let { liveThemeConfig ->
            //倒计时
            binding.includeCountdown.apply {
                // The countdown's visibility changes only before the live starts. The title and
                // start time are filled in every case.
                if (getLiveStatus(portVM.liveData.value!!) == "未开始") {
                    root.isVisible = (it.topConfig?.countdownSwitch == true)
                }
                countdownTitle.text = it.topConfig?.countdownContent
                countdownTime.text = getStartTimeData(it.startTime)
            }
            //模版设置
            liveThemeConfig.templateTopic?.let { initThemeTemplate(it) }
            //背景颜色设置
            liveThemeConfig.backgroundColor?.let {
                // parseColor turns the configured color into the value given to
                // setBackgroundColor.
                binding.liveBg.setBackgroundColor(parseColor(it))
            }
            //背景图片设置
            liveThemeConfig.backgroundUrl?.let {
                // Landscape shows the image as-is. Vertical blurs it first with BLUR_SAMPLING,
                // then center-crops it.
                if (isLandscape) {
                    Glide.with(this@LiveRoomActivity).load(it)
                        .transform(CenterCrop())
                        .into(binding.liveBg)
                } else {
                    Glide.with(this@LiveRoomActivity).load(it)
                        .transform(
                            BlurTransformation(1, BLUR_SAMPLING),
                            CenterCrop()
                        )
                        .into(binding.liveBg)
                }
            }
        }
    }

    /**
     * 设置模版主题
     */
    private fun initThemeTemplate(template: Int) {
        (portVM.liveData.value as? LiveDetailsBean)?.liveThemeConfig?.templateTopic = template
        // The input bar receives the template number directly, and the rest of this method
        // restyles the page.
        binding.sendMsg.setTheme(template)
        val textColorNormal: Int
        val textColorSelected: Int
        val tabLineColor: Int
        val topViewBg: Int
        val roundGrayBg: Int
        // 0 uses light tab colors with light backgrounds and icons. 1 uses dark colors,
        // backgrounds and icons. 2 uses dark tab colors and icons on light backgrounds. Any other
        // value uses light tab colors on dark backgrounds and leaves the icons as they are.
        when (template) {
            0 -> {
                textColorNormal =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_unselect_theme_light)
                textColorSelected =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_light)
                tabLineColor =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_light)
                topViewBg = R.drawable.bg_top_view_theme_light
                roundGrayBg = R.drawable.bg_round_gray_theme_light
                binding.includeTop.apply {
                    ivWatchNum.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_watch_num_theme_light
                        )
                    )
                    tvWatchNum.setTextColor(-0x1000000)
                    tvCommentNum.setTextColor(-0x1000000)
                    ivCommentNum.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_comment_num_theme_light
                        )
                    )
                    close.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_close_theme_light
                        )
                    )
                }
                binding.includeTabView.ivHiddenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LiveRoomActivity,
                        R.drawable.ic_live_camera_theme_light
                    )
                )
            }
            1 -> {
                textColorNormal =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_unselect_theme_dark)
                textColorSelected =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_dark)
                tabLineColor =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_dark)
                topViewBg = R.drawable.bg_top_view_theme_dark
                roundGrayBg = R.drawable.bg_round_gray_theme_dark
                binding.includeTop.apply {
                    tvWatchNum.setTextColor(-0x1)
                    tvCommentNum.setTextColor(-0x1)
                    ivWatchNum.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_watch_num_theme_dark
                        )
                    )
                    ivCommentNum.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_comment_num_theme_dark
                        )
                    )
                    close.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_close_theme_dark
                        )
                    )
                }
                binding.includeTabView.ivHiddenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LiveRoomActivity,
                        R.drawable.ic_live_camera_theme_dark
                    )
                )
            }
            2 -> {
                textColorNormal =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_unselect_theme_dark)
                textColorSelected =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_dark)
                tabLineColor =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_dark)
                topViewBg = R.drawable.bg_top_view_theme_light
                roundGrayBg = R.drawable.bg_round_gray_theme_light
                binding.includeTop.apply {
                    tvWatchNum.setTextColor(-0x1)
                    tvCommentNum.setTextColor(-0x1)
                    ivWatchNum.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_watch_num_theme_dark
                        )
                    )
                    ivCommentNum.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_comment_num_theme_dark
                        )
                    )
                    close.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveRoomActivity,
                            R.drawable.ic_close_theme_dark
                        )
                    )
                }
                binding.includeTabView.ivHiddenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LiveRoomActivity,
                        R.drawable.ic_live_camera_theme_dark
                    )
                )
            }
            else -> {
                textColorNormal =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_unselect_theme_light)
                textColorSelected =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_light)
                tabLineColor =
                    ContextCompat.getColor(this@LiveRoomActivity, R.color.live_tab_selected_theme_light)
                topViewBg = R.drawable.bg_top_view_theme_dark
                roundGrayBg = R.drawable.bg_round_gray_theme_dark
            }
        }
        // The colors chosen above are applied in one place, so each branch only picks values.
        binding.includeTabView.tabLayout.setTabTextColors(textColorNormal, textColorSelected)
        binding.includeTabView.tabLayout.setSelectedTabIndicatorColor(tabLineColor)
        binding.includeTop.clTopBar.setBackgroundResource(topViewBg)
        // All four bottom buttons share the same round background.
        binding.bmShoping.setBackgroundResource(roundGrayBg)
        binding.bmLike.setBackgroundResource(roundGrayBg)
        binding.bmShare.setBackgroundResource(roundGrayBg)
        binding.bmHistory.setBackgroundResource(roundGrayBg)
    }

    /**
     * 初始化顶部栏信息
     * @param it LiveDetailsBean
     */
    @SuppressLint("SetTextI18n")
    private fun initTopView(it: LiveDetailsBean) {
        // The top-level total switches set the first visibility of the counts. setLikeNum and
        // setShareNum refine it when numbers arrive.
        binding.tvLikeCount.visibility =
            if (it.topConfig?.praiseTotalSwitch == true) View.VISIBLE else View.GONE
        binding.tvShareCount.visibility =
            if (it.topConfig?.shareTotalSwitch == true) View.VISIBLE else View.GONE
        it.apply {
            binding.includeTop.apply {
                // Loads the live icon from liveThemeConfig. A null config passes a null model to
                // Glide.
                Glide.with(baseContext).load(liveThemeConfig?.liveIcon).into(liveIcon)
                liveTitle.text = name
                // Without topConfig the watch count, comment count and status label keep their
                // previous visibility.
                topConfig?.let { topConfig ->
                    groupWatchNum.isVisible = (topConfig.seeTotalSwitch == true)
                    groupCommentNum.isVisible = (topConfig.commentTotalSwitch == true)
                    showLiveStatus = (topConfig.liveStatusSwitch == true)
                    binding.liveState.isVisible = (topConfig.liveStatusSwitch == true)
                    // Writes the status derived from playback, start and end time into the
                    // liveState view.
                    getLiveStatus(binding.liveState, 
                        playback,
                        startTime,
                        endTime)
                }
                // The reservation and countdown block follows the same detail.
                judgeStatusButton(it)
                // The close button only finishes, and finish releases both players.
                binding.includeTop.close.setOnClickListener { finish() }
            }
        }
    }

    /**
     * 判断是否音频直播
     * @param it LiveInfo?
     */
    private fun isAudioLive(it: LiveInfo?) {
        // Types 1 and 3, or a station with neither a live nor a back stream URL, are shown as a
        // cover image over the player.
        if (portVM.liveData.value?.type == 3 || portVM.liveData.value?.type == 1 ||
            (it?.liveStreamUrl.isNullOrEmpty() && it?.backStreamUrl.isNullOrEmpty())
        ) {
            // The cover goes to ivCoverImg in landscape and to verticalCover otherwise, both
            // loaded from the station's faceUrl.
            if (isLandscape) {
                Glide.with(this@LiveRoomActivity).load(it?.faceUrl)
                    .into(binding.ivCoverImg)
                binding.ivCoverImg.visibility = View.VISIBLE
            } else {
                Glide.with(this@LiveRoomActivity).load(it?.faceUrl)
                    .into(binding.verticalCover)
                binding.verticalCover.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 处理播放器加载以及状态调整
     * @param it LiveInfo?
     * @param isLandscape Boolean
     */
    private fun isShowPlaceholder(it: LiveInfo?, isLandscape: Boolean) {
        // Every call hides all covers and stops both players before it picks what to show. Each
        // status branch starts from the same state.
        binding.ivCoverImg.visibility = View.INVISIBLE
        binding.verticalCover.visibility = View.GONE
        binding.spaceFull.visibility = View.GONE
        binding.videoPlayer.stop()
        binding.videoPlayerFull.stop(true)
        LogUtils.m("-------------isShowPlaceholder---------->")
        binding.ivFullScreen.isGone = true
        // In this method isLandscape is the parameter, which shadows the field. The space above
        // the bottom bar gets 31dp in landscape and 46dp in vertical.
        if (isLandscape) {
            (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = dp(31f)
            }
            binding.space3.requestLayout()
        } else {
            (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = dp(46f)
            }
            binding.space3.requestLayout()
        }
        // The reservation and countdown block is refreshed from the stored detail on every
        // rebuild.
        portVM.liveData.value?.apply {
            judgeStatusButton(this)
        }
        // The optional pre-live video from the theme config.
        val video = portVM.liveData.value?.liveThemeConfig?.video
        portVM.liveData.value?.apply {
            // The status label is recomputed before the branch is chosen, so it matches the
            // branch.
            getLiveStatus(binding.liveState, playback, startTime, endTime)
        }
        //更新背景图片设置
        portVM.liveData.value?.liveThemeConfig?.apply {
            backgroundColor?.let {
                binding.liveBg.setBackgroundColor(parseColor(it))
            }
            backgroundUrl?.let {
                if (isLandscape) {
                    Glide.with(this@LiveRoomActivity).load(it)
                        .transform(CenterCrop())
                        .into(binding.liveBg)
                } else {
                    Glide.with(this@LiveRoomActivity).load(it)
                        .transform(
                            BlurTransformation(1, BLUR_SAMPLING),
                            CenterCrop()
                        )
                        .into(binding.liveBg)
                }
            }
        }
        // The status string picks a branch. Any other value matches none, so both players stay
        // stopped with covers hidden.
        when (getLiveStatus(portVM.liveData.value!!)) {
            "未开始" -> {
                // Only the not-started state marks WatchTimeManager as not live; every other
                // branch sets it live.
                WatchTimeManager.isLive = false
                // Without a pre-live video, both players are released and the station cover is
                // shown in their place.
                if (video.isNullOrEmpty()) {
                    (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = dp(31f)
                    }
                    binding.videoPlayerFull.release()
                    binding.videoPlayer.release()
                    if (isLandscape) {
                        Glide.with(this@LiveRoomActivity).load(it?.faceUrl)
                            .into(binding.ivCoverImg)
                        binding.ivCoverImg.visibility = View.VISIBLE
                        binding.videoPlayer.visibility = View.GONE
                    } else {
                        Glide.with(this@LiveRoomActivity).load(it?.faceUrl)
                            .into(binding.spaceFull)
                        binding.spaceFull.visibility = View.VISIBLE
                        LogUtils.m("----------未开始-------->")
                        binding.videoPlayerFull.visibility = View.GONE
                    }
                } else {
                    // With a pre-live video the forced-cover tag is cleared, because a real video
                    // will play.
                    binding.root.tag = ""
                    if (isLandscape) {
                        (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomMargin = dp(31f)
                        }
                        // showBottomVideoControlView switches loop off, so setLoop(true) must come
                        // after it to keep the clip repeating.
                        showBottomVideoControlView()
                        binding.videoPlayer.play(video)
                        binding.videoPlayer.setLoop(true)
                        binding.videoPlayer.visibility = View.VISIBLE
                        binding.ivCoverImg.visibility = View.INVISIBLE
                    } else {
                        (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomMargin = dp(46f)
                        }
                        showBottomVideoControlView(true)
                        // Fit mode keeps the whole clip visible in the vertical player.
                        binding.videoPlayerFull.getPv_playerView()
                            .setResizeModeRaw(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                        binding.videoPlayerFull.play(video)
                        // The size listener added here reacts to the video size once playback
                        // starts.
                        setVideoPlayerFullWH()
                        binding.videoPlayerFull.setLoop(true)
                        binding.videoPlayerFull.visibility = View.VISIBLE
                        binding.verticalCover.visibility = View.GONE
                    }
                }
            }
            "直播中" -> {
                (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A live stream always uses the 31dp spacing.
                    bottomMargin = dp(31f)
                }
                LogUtils.m("----------直播中-------->")
                // Both players are released so the live stream starts from a fresh player.
                binding.videoPlayerFull.release()
                binding.videoPlayer.release()
                WatchTimeManager.isLive = true
                // Without a live URL nothing plays, and isAudioLive shows the cover instead.
                if (!it?.liveStreamUrl.isNullOrEmpty()) {
                    if (isLandscape) {
                        binding.videoPlayer.setIsLive(true)
                        binding.videoPlayer.setBottomControlHeight(0)
                        binding.videoPlayer.play(it?.liveStreamUrl)
                        binding.videoPlayer.visibility = View.VISIBLE
                        // The full-screen button appears only for a landscape live stream and is
                        // brought above the player.
                        binding.ivFullScreen.isVisible = true
                        binding.ivFullScreen.bringToFront()
                        binding.ivCoverImg.visibility = View.INVISIBLE
                    } else {
                        binding.videoPlayerFull.setIsLive(true)
                        binding.videoPlayerFull.play(it?.liveStreamUrl)
                        setVideoPlayerFullWH()
                        binding.videoPlayerFull.setBottomControlHeight(0)
                        // The vertical player is made visible on its next message-queue pass,
                        // after play has been called.
                        binding.videoPlayerFull.run { post { visibility = View.VISIBLE } }
                    }
                }
                isAudioLive(it)
            }
            "已结束" -> {
                (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = dp(31f)
                }
                LogUtils.m("----------已结束-------->")
                binding.videoPlayerFull.release()
                binding.videoPlayer.release()
                WatchTimeManager.isLive = true
                // When liveEnd is 0 or null, the stream keeps playing after the end time. For
                // example, liveEnd 1 stops and shows the cover through notifyLiveEnd.
                val liveEnd = portVM.liveData.value!!.liveEnd
                if (liveEnd == 0 || liveEnd == null) {
                    if (isLandscape) {
                        binding.videoPlayer.play(it?.liveStreamUrl)
                        binding.videoPlayer.setIsLive(true)
                        binding.videoPlayer.setLoop(true)
                        binding.videoPlayer.setBottomControlHeight(0)
                        binding.videoPlayer.visibility = View.VISIBLE
                    } else {
                        binding.videoPlayerFull.play(it?.liveStreamUrl)
                        setVideoPlayerFullWH()
                        binding.videoPlayerFull.setIsLive(true)
                        binding.videoPlayerFull.setLoop(true)
                        binding.videoPlayerFull.setBottomControlHeight(0)
                        binding.videoPlayerFull.visibility = View.VISIBLE
                    }
                } else {
                    // notifyLiveEnd acts only when liveEnd is exactly 1, so other values leave the
                    // players stopped and hidden.
                    notifyLiveEnd()
                }
                isAudioLive(it)
            }
            "回放" -> {
                binding.videoPlayerFull.release()
                binding.videoPlayer.release()
                // Playback counts as live for WatchTimeManager, like the live and ended branches.
                WatchTimeManager.isLive = true
                //播放回放
                if (isLandscape) {
                    (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = dp(31f)
                    }
                    // Playback gets seekable controls: not live, no loop, with a speed option.
                    showBottomVideoControlView(false)
                    // backStreamUrl is preferred. When it is null or empty, liveStreamUrl is used.
                    binding.videoPlayer.play(if (it?.backStreamUrl.isNullOrEmpty())
                        it?.liveStreamUrl else it?.backStreamUrl)
                    binding.videoPlayer.visibility = View.VISIBLE
                } else {
                    (binding.space3.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = dp(46f)
                    }
                    showBottomVideoControlView(true)
                    // Same choice of URL for the vertical player.
                    val url = if (it?.backStreamUrl.isNullOrEmpty())
                        it?.liveStreamUrl else it?.backStreamUrl
                    LogUtils.m("------------------$url-------->")
                    binding.videoPlayerFull.play(url)
                    binding.videoPlayerFull.visibility = View.VISIBLE
                    // The size listener is added after play for the vertical player.
                    setVideoPlayerFullWH()
                }
                isAudioLive(it)
            }
        }
    }

    /**
     * 播放入场文案提醒动画
     */
    private fun joinLiveTip() {
        // Guests get no welcome animation.
        if (!XSBCoreApplication.getInstance().isLogin) return
        // The animation starts 500ms later on the UI thread.
        ThreadUtils.runOnUiThreadDelayed({
            // The client-login nickname comes first, and the account nickname is the fallback.
            val nickName =
                loginByClientBean?.nickName ?: XSBCoreApplication.getInstance().account.nick_name
            applyAnimation(binding.welcomeView, nickName)
        }, 500)
    }

    /**
     * 判断直播状态
     * @param data LiveDetailsBean
     */
    private fun judgeStatusButton(data: LiveDetailsBean) {
        // While a reservation can still be made for this start time, the countdown block is filled
        // in. Otherwise both the block and summaryState are hidden.
        if (shouldShowReservation(data.startTime ?: "")) {
            binding.includeCountdown.apply {
                root.isVisible = (data.topConfig?.countdownSwitch == true)
                countdownTitle.text = data.topConfig?.countdownContent
                countdownTime.text = getStartTimeData(data.startTime)
                // With the status display on, summaryState handles reservation and the countdown
                // tap does nothing. With it off, the countdown block itself calls clickAppoint.
                if (showLiveStatus) {
                    binding.summaryState.visibility = View.VISIBLE
                    root.setOnClickListener { }
                } else {
                    binding.summaryState.visibility = View.GONE
                    root.setOnClickListener {
                        clickAppoint()
                    }
                }
            }
        } else {
            binding.summaryState.visibility = View.GONE
            binding.includeCountdown.root.visibility = View.GONE
        }
    }

    /**
     * 点赞数
     * @param count Int  点击点赞次数
     */
    private fun likeClickNetSubmit(
        count: Int,
        onSuccess: (position: Any?) -> Unit = {}
    ) {
        // Sends the account id, live id and batch size as strings. LikeSubmitSuccessCallback
        // receives onSuccess and the activity.
        Network().goWithHeader(
            ApiService.api.getDetailPraise(
                mapOf(
                    "accountId" to XSBCoreApplication.getInstance().account?.id,
                    "liveId" to portVM.liveData.value?.id?.toString(),
                    "count" to count.toString()
                )
            ), LikeSubmitSuccessCallback(onSuccess, this)
        )
    }

    /**
     * 消息：直播结束
     */
    private fun notifyLiveEnd() {
        // Acts only when liveEnd is 1. The pushed isEnd and the ended branch both rely on this
        // check.
        if (portVM.liveData.value!!.liveEnd == 1) {
            binding.videoPlayer.release()
            binding.videoPlayerFull.release()
            LogUtils.m("-------------notifyLiveEnd---------->")
            binding.videoPlayer.visibility = View.GONE
            binding.videoPlayerFull.visibility = View.GONE
            // The selected station is the index in the strip's tag, or 0 when no station was
            // tapped.
            val position = if (binding.includeTabView.multiStationList.tag != null)
                binding.includeTabView.multiStationList.tag.toString().toInt() else 0
            // A pushed station list clears the stored index, so position stays within the
            // current list.
            val liveInfo = portVM.liveData.value?.liveInfo?.get(position)
            // The selected station's cover replaces the player: ivCoverImg in landscape, spaceFull
            // in vertical.
            if (isLandscape) {
                Glide.with(this@LiveRoomActivity).load(liveInfo?.faceUrl)
                    .into(binding.ivCoverImg)
                binding.ivCoverImg.visibility = View.VISIBLE
            } else {
                Glide.with(this@LiveRoomActivity).load(liveInfo?.faceUrl)
                    .into(binding.spaceFull)
                binding.spaceFull.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 页面进入统计
     */
    private fun onPageStart() {
        // Without a loaded detail no event is built, and onPause then has nothing to send.
        portVM.liveData.value?.let {
            val builder = Analytics.create(
                applicationContext, "APS0010", "新闻详情页", true
            )
                .name("页面停留时长")
                .objectID(it.id)
                .selfObjectID(it.articleId)
                .classID(it.channelId)
                .classShortName(it.channelName)
                .objectShortName(it.name)
                .ilurl(it.link)
                .objectType("C01")
            // Each call replaces any unsent event, so the liveData observer and onResume both
            // restart the timing.
            analytics = builder.build()
            analyticsBuilder = builder
            // The start of the stay span. onPause turns it into the elapsed time.
            resumeTime = System.currentTimeMillis()
        }
    }

    /**
     * tab构建
     * @param tabList List<Tab>?
     */
    private fun resetTab(tabList: List<Tab>?) {
        // A fresh adapter for each tab list.
        binding.apply {
            includeTabView.viewPager.adapter = ViewPagerAdapter(tabList, supportFragmentManager, lifecycle)
            // The old mediator is detached before the new one attaches to the same tabLayout and
            // viewPager.
            tabMediator?.detach()
            // Each tab is labelled with the name of the matching item in tabList.
            tabMediator = TabLayoutMediator(includeTabView.tabLayout, includeTabView.viewPager) { tab, position ->
                tab.text = tabList?.get(position)?.name
            }
            // Attaching creates the tabs, so the custom-view loop below must run after it to see a
            // non-zero tabCount.
            tabMediator?.attach()
            // With a non-empty list, three pages are kept offscreen and the tab bar is shown. An
            // empty or null list leaves the tab bar as it was.
            if (!tabList.isNullOrEmpty()) {
                includeTabView.viewPager.offscreenPageLimit = 3
                includeTabView.tabLayout.visibility = View.VISIBLE
            }
            pageChangeCallback?.let { includeTabView.viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The page index is passed to PortViewModel only once readyForStart is true;
                    // selections before that are not forwarded.
                    if (portVM.readyForStart) {
                        portVM.indexPage = position//位置传递
                    }
                }
            }
            // The new callback is registered after the previous one is removed, so one listener
            // stays active.
            includeTabView.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
            // Each tab gets a TextView from layout_tab_item colored with the tab layout's color
            // list, so the selected and unselected colors still apply.
            for (i in 0 until includeTabView.tabLayout.tabCount) {
                val view = LayoutInflater.from(this@LiveRoomActivity)
                    .inflate(R.layout.layout_tab_item, null)
                (view.rootView as TextView).setTextColor(binding.includeTabView.tabLayout.tabTextColors)
                includeTabView.tabLayout.getTabAt(i)?.customView = view
            }
        }
    }

    /**
     * 设置点赞数
     * @param num Long?
     */
    private fun setLikeNum(num: Long?) {
        // A hidden like button leaves the label untouched, so the count is not refreshed while the
        // toolbar hides likes.
        if (binding.bmLike.visibility != View.VISIBLE) return
        binding.tvLikeCount.text = formatNumber(num ?: 0L).toString()
        // With topConfig the count shows only when praiseTotalSwitch is true and the number is
        // above 0. Without it, any positive number shows. A null or 0 always hides the label.
        if (portVM.liveData.value != null && portVM.liveData.value?.topConfig != null) {
            if (portVM.liveData.value!!.topConfig!!.praiseTotalSwitch == true) {
                binding.tvLikeCount.visibility = View.VISIBLE
                binding.tvLikeCount.visibility = if ((num ?: 0L) > 0) View.VISIBLE else View.GONE
            } else {
                binding.tvLikeCount.visibility = View.GONE
            }
        } else {
            binding.tvLikeCount.visibility = if ((num ?: 0L) > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置分享数
     * @param num Long?
     */
    internal fun setShareNum(num: Long?) {
        // Same rule as setLikeNum, using the share button, shareTotalSwitch and tvShareCount.
        if (binding.bmShare.visibility != View.VISIBLE) return
        binding.tvShareCount.text = formatNumber(num ?: 0L).toString()
        if (portVM.liveData.value != null && portVM.liveData.value?.topConfig != null) {
            if (portVM.liveData.value!!.topConfig!!.shareTotalSwitch == true) {
                binding.tvShareCount.visibility = View.VISIBLE
                binding.tvShareCount.visibility = if ((num ?: 0L) > 0) View.VISIBLE else View.GONE
            } else {
                binding.tvShareCount.visibility = View.GONE
            }
        } else {
            binding.tvShareCount.visibility = if ((num ?: 0L) > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * 半全屏状态不同播放器比例适配
     */
    private fun setVideoPlayerFullWH() {
        // Clears the player view background so the page background shows around the video.
        binding.videoPlayerFull.findViewById<View>(R.id.playerView)
            .setBackgroundColor(Color.TRANSPARENT)
        // When the player exists, a FullPlayerVideoSizeListener is added to it on every call.
        binding.videoPlayerFull.player?.addListener(FullPlayerVideoSizeListener(this))
    }

    /**
     * 分享
     */
    private fun shareClick(shareSuccess: () -> Unit = {}) {
        // Without a loaded detail no share panel opens.
        if (portVM.liveData.value != null) {
            // The dialog is kept in shareDialog so onRequestPermissionsResult can forward results
            // to it. ShareResultCallback wraps shareSuccess.
            shareDialog = ShareUtils.show(portVM.liveData.value?.articleId.toString(),
                this@LiveRoomActivity,
                UMengToolsInit.ShareBean(
                    portVM.liveData.value?.name,
                    portVM.liveData.value?.link,
                    portVM.liveData.value?.faceImgUrl,
                    null
                ),
                onShareResult = ShareResultCallback(shareSuccess, this))
        }
    }

    /**
     * 底部按钮操作模块
     *
     * @param isVerticalVideo Boolean
     */
    private fun showBottomVideoControlView(isVerticalVideo: Boolean = false) {
        // Vertical videos use videoPlayerFull and the rest use videoPlayer. Both become non-live
        // and non-looping with a seekable bottom bar.
        val playBack = if (isVerticalVideo) binding.videoPlayerFull else binding.videoPlayer
        playBack.setIsLive(false)
        playBack.setLoop(false)
        // The bottom bar is 40dp on the vertical player and 30dp on the landscape one.
        playBack.setBottomControlHeight(dp(if (isVerticalVideo) 40f else 30f))
        // Only the landscape player shows its full-screen icon.
        playBack.img_full.visibility = if (!isVerticalVideo) View.VISIBLE else View.GONE
        playBack.showSpeed(8)
        playBack.visibility = View.VISIBLE
        // Only the full-screen click returns true. The mute and resume clicks record the chosen
        // volume and return false.
        playBack.setControlClickListener { view, state ->
            when (state) {
                VideoPlayerView.CLICK_FULL_SCREEN -> {
                    goFullScreen()
                    true
                }
                VideoPlayerView.CLICK_NO_VOICE -> {
                    // Remembered so that muteVideo restores silence rather than full volume after
                    // an unmute.
                    currentVolume = 0F
                    false
                }
                VideoPlayerView.CLICK_CONTINUE -> {
                    currentVolume = 1F
                    false
                }
                else -> false
            }
        }
    }

    /**
     * 校验显示数字
     */
    private fun showCountTextView(text: String?): Boolean {
        // Null, empty text and "0" count as nothing to show. The labels hold formatted numbers, so
        // a zero total is written as "0".
        if (text.isNullOrEmpty()) return false
        return text != "0"
    }

    /**
     * 获取预约状态
     */
    private fun updateAppointStatus() {
        // AppointStatusCallback receives the result and updates the reservation state for this
        // page.
        portVM.getReservesStatus(AppointStatusCallback(this))
    }

    /**
     * 销毁
     */
    override fun finish() {
        // Both players are released right after finishing, without waiting for onDestroy.
        super.finish()
        binding.videoPlayerFull.release()
        binding.videoPlayer.release()
    }

    /**
     * 获取当前模版
     */
    val currentTheme
        get() = (portVM.liveData.value as? LiveDetailsBean)?.liveThemeConfig?.templateTopic ?: 1

    /**
     * 初始化数据
     */
    override fun initData() {
        // The loading view runs until the token and detail requests finish.
        binding.loadingView.startLoading()
        // The stored token is removed first, so getToken always fetches a fresh one before the
        // detail is loaded.
        SPUtil_MMKV.get().remove("token")
        // The detail request starts only after the token request succeeds. Both requests share
        // onDetailFail.
        portVM.getToken({
            getLiveDetail()
        }, onDetailFail)
    }

    /**
     * 获取需要监听的数据
     */
    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        // Sends the batch of button likes. An empty batch sends nothing.
        LiveDataBus.with<Boolean>("likeClickNetSubmit").observe(this@LiveRoomActivity, {
            if (currentLikeClickCount > 0)
                likeClickNetSubmit(currentLikeClickCount)
        })
        // When the live starts, the countdown hides and the selected station is rebuilt with the
        // current layout.
        LiveDataBus.with<Boolean>("isLive").observe(this@LiveRoomActivity, {
            portVM.liveData.value?.liveInfo?.let {
                binding.includeCountdown.root.visibility = View.GONE
                val position = if (binding.includeTabView.multiStationList.tag != null)
                    binding.includeTabView.multiStationList.tag.toString().toInt() else 0
                isShowPlaceholder(it[position], isLandscape)
            }
        })
        // When the live ends, the status label is refreshed. Players are torn down only when this
        // is not playback.
        LiveDataBus.with<Boolean>("isEnd").observe(this@LiveRoomActivity, {
            getLiveStatus(binding.liveState, portVM.liveData.value?.playback,
                portVM.liveData.value?.startTime,
                portVM.liveData.value?.endTime)
            LogUtils.m("----------initObserve----getLiveStatus------->")
            if (portVM.liveData.value?.playback != true) {
                notifyLiveEnd()
            }
        })
        // The posted value must be a Right, because the cast throws for anything else.
        // PortViewModel.liveInfo supplies the id.
        LiveDataBus.with<Any>("centerDialog").observe(this@LiveRoomActivity, {
            LiveBottomTaskDetailDialogFragment(PortViewModel.liveInfo?.id.toString(),
                it as Right).show(supportFragmentManager, "")
        })
        // A null detail is ignored. The builders run in this order, then page timing and the
        // welcome animation start. Statistics, seats and the reservation status are requested
        // last, so their observers find the UI built.
        portVM.liveData.observe(this@LiveRoomActivity, { it ->
            if (it == null) return@observe
            initThemeConfig(it)
            initTopView(it)
            initBottomView(it)
            initLiveType(it)
            onPageStart()
            joinLiveTip()
            portVM.getImmediately()
            portVM.querySeat()
            updateAppointStatus()
        })
        //横屏或竖屏直播状态发生改变时候回调
        liveVM.liveReplayStatusChangeLiveData.observe(this, { bean ->
            val position = if (binding.includeTabView.multiStationList.tag != null)
                // The selected station index, or 0 when none was tapped.
                binding.includeTabView.multiStationList.tag.toString().toInt() else 0
            portVM.liveData.value?.liveInfo?.let {
                // The pushed playback flag is stored in the detail first, because
                // isShowPlaceholder derives the status from it.
                portVM.liveData.value?.playback = bean.playback
                isShowPlaceholder(it[position], isLandscape)
            }
        })
        //更新观看数/点赞/（HTML修改推送）
        liveVM.liveStatisticsInfoLiveData.observe(this@LiveRoomActivity, { it ->
            if (mineLikeClickCount == -1L) mineLikeClickCount = it.praiseTotal ?: 0L
            // The shown like total never falls. Seeded 50, three taps show 53, a push of 52 keeps
            // 53 and a push of 60 gives 60.
            if (mineLikeClickCount != -1L && it.praiseTotal ?: 0L > mineLikeClickCount)
                mineLikeClickCount = it.praiseTotal ?: 0L
            if (mineShareCount == -1L) mineShareCount = it.shareTotal ?: 0L
            if (mineShareCount != -1L && it.shareTotal ?: 0L > mineShareCount)
                mineShareCount = it.shareTotal ?: 0L
            // The push is copied into immediatelyLD, so that observer also renders the same
            // numbers.
            portVM.immediatelyLD.value = it
            binding.includeTop.apply {
                // A missing watch total shows as 1.
                tvWatchNum.text = "观看${formatNumber(it.watchTotal ?: 1L)}"
                setLikeNum(Math.max(it.praiseTotal ?: 0L, mineLikeClickCount))
                tvCommentNum.text = "评论${formatNumber(it.commentTotal ?: 0L)}"
                setShareNum(Math.max(it.shareTotal ?: 0L, mineShareCount))
            }
        })
        //直播基本信息变化（直播间名称、直播开始/结束时间以及直播流）： name；startTime；endTime；liveInfoList。
        liveVM.liveBasicInfoChangeLiveData.observe(this@LiveRoomActivity, { it ->
            JSON.parseObject(it).run {
                // Only a present name replaces the title.
                getString("name")?.let {
                    binding.includeTop.liveTitle.text = it
                }
                // liveInfoList is converted into a typed station list. A null or empty result
                // leaves the stations untouched.
                val list = JSON.parseArray(JSON.toJSONString(getJSONArray("liveInfoList")),
                    LiveInfo::class.java)
                if (!list.isNullOrEmpty()) {
                    portVM.liveData.value?.liveInfo = list
                    // The stored station index is cleared, so later reads fall back to station 0
                    // of the new list.
                    binding.includeTabView.multiStationList.tag = null
                    // Types 0 and 1 rebuild vertically. Type 2 resets the landscape player and
                    // rebuilds the station strip. Types 3 and 4 rebuild in landscape without
                    // touching the strip.
                    when (portVM.liveData.value?.type) {
                        0 -> {
                            isShowPlaceholder(list[0], false)
                        }
                        1 -> {
                            isShowPlaceholder(list[0], false)
                        }
                        2 -> {
                            binding.videoPlayer.setIsLive(true)
                            binding.videoPlayer.setLoop(true)
                            binding.videoPlayer.setBottomControlHeight(0)
                            isShowPlaceholder(list[0], true)
                            binding.videoPlayer.visibility = View.VISIBLE
                            initBo(LiveDetailsBean(liveInfo = list))
                        }
                        3 -> {
                            isShowPlaceholder(list[0], true)
                        }
                        4 -> {
                            isShowPlaceholder(list[0], true)
                        }
                    }
                }
                // Acts only when the pushed start time differs from the stored one.
                getString("startTime")?.let {
                    if (portVM.liveData.value?.startTime != it) {
                        val position = if (binding.includeTabView.multiStationList.tag != null)
                            binding.includeTabView.multiStationList.tag.toString().toInt() else 0
                        // The stored startTime is written only when the detail has a station list,
                        // and the selected station is rebuilt with it.
                        portVM.liveData.value?.let { bean ->
                            bean.liveInfo?.let { info ->
                                portVM.liveData.value?.startTime = it
                                isShowPlaceholder(info[position], isLandscape)
                            }
                            // The countdown shows only when countdownSwitch is true and a
                            // reservation is still possible for the new start time.
                            bean.topConfig?.let { topConfig ->
                                binding.includeCountdown.root.isVisible =
                                    (topConfig.countdownSwitch == true && shouldShowReservation(it))
                            }
                            binding.includeCountdown.countdownTime.text = getStartTimeData(it)
                        }
                        // The status label is recomputed from the updated times.
                        getLiveStatus(binding.liveState, portVM.liveData.value?.playback,
                            portVM.liveData.value?.startTime,
                            portVM.liveData.value?.endTime)
                    }
                }
                // Acts only when the pushed end time differs from the stored one.
                getString("endTime")?.let {
                    if (portVM.liveData.value?.endTime != it) {
                        val position = if (binding.includeTabView.multiStationList.tag != null)
                            binding.includeTabView.multiStationList.tag.toString().toInt() else 0
                        // As with startTime, the stored endTime is written only when a station
                        // list exists.
                        portVM.liveData.value?.liveInfo?.let { info ->
                            portVM.liveData.value?.endTime = it
                            isShowPlaceholder(info[position], isLandscape)
                        }
                        // WatchTimeManager.hasNotifyEnd is reset to false after any end-time
                        // change.
                        WatchTimeManager.hasNotifyEnd = false
                        getLiveStatus(binding.liveState, portVM.liveData.value?.playback,
                            portVM.liveData.value?.startTime,
                            portVM.liveData.value?.endTime)
                    }
                }
            }
        })

        //直播间样式配置变化：liveIcon，templateTopic，videoSwitch，praiseSwitch, textSwitch, shareSwitch,productListSwitch, videoSwitch,liveStatusSwitch,backgroundUrl,countdownSwitch,countdownArea,countdownContent。
        liveVM.liveStyleInfoChangeLiveData.observe(this@LiveRoomActivity, { it ->
            JSON.parseObject(it).run {
                // A new pre-live video is stored and the selected station is rebuilt, so the
                // not-started branch can play it.
                getString("video")?.let {
                    val position = if (binding.includeTabView.multiStationList.tag != null)
                        binding.includeTabView.multiStationList.tag.toString().toInt() else 0
                    portVM.liveData.value?.liveInfo?.let { info ->
                        portVM.liveData.value?.liveThemeConfig?.video = it
                        isShowPlaceholder(info[position], isLandscape)
                    }
                }
                // bottomSwitch sets every bottom control at once. toBoolean is true only for
                // "true" in any letter case, so "1" turns them off.
                getString("bottomSwitch")?.let {
                    binding.sendMsg.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                    binding.bmLike.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                    binding.tvLikeCount.visibility =
                        if (it.toBoolean() && showCountTextView(binding.tvLikeCount.text.toString())
                        ) View.VISIBLE else View.GONE
                    binding.bmShare.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                    binding.tvShareCount.visibility =
                        if (it.toBoolean() && showCountTextView(binding.tvShareCount.text.toString())
                        ) View.VISIBLE else View.GONE
                    binding.bmShoping.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                    binding.bmHistory.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE

                }
                // Keys are handled in this fixed order. A textSwitch in the same message therefore
                // overrides what bottomSwitch set for the input bar.
                getString("textSwitch")?.let {
                    binding.sendMsg.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                }
                getString("soundsSwitch")?.let {
                    binding.sendMsg.setShowVoice(it.toBoolean())
                }
                getString("videoSwitch")?.let {
                    inputShowVideoButton = it.toBoolean()
                }
                getString("praiseSwitch")?.let {
                    binding.bmLike.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                    binding.tvLikeCount.visibility =
                        if (it.toBoolean() && showCountTextView(binding.tvLikeCount.text.toString())
                        ) View.VISIBLE else View.GONE

                }
                getString("shareSwitch")?.let {
                    binding.bmShare.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                    binding.tvShareCount.visibility =
                        if (it.toBoolean() && showCountTextView(binding.tvShareCount.text.toString())
                        ) View.VISIBLE else View.GONE

                }
                getString("productListSwitch")?.let {
                    binding.bmShoping.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                }
                // An empty value leaves the stored product list type as it was.
                getString("productListType")?.let {
                    if (it.isNotEmpty()) portVM.liveData.value?.bottomConfig?.productListType =
                        it.toBoolean()
                }
                getString("productListUrl")?.let {
                    portVM.liveData.value?.bottomConfig?.productListUrl = it
                }
                getString("historySwitch")?.let {
                    binding.bmHistory.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                }
                getString("historyTabName")?.let {
                    portVM.liveData.value?.bottomConfig?.historyTabName = it
                }
                // Updates the stored switch, the local flag and the label, then rebuilds the
                // reservation block and fetches the reservation status again.
                getString("liveStatusSwitch")?.let {
                    portVM.liveData.value?.topConfig?.liveStatusSwitch = it.toBoolean()
                    showLiveStatus = it.toBoolean()
                    binding.liveState.visibility = if (it.toBoolean()) View.VISIBLE else View.GONE
                    portVM.liveData.value?.apply {
                        judgeStatusButton(this)
                    }
                    updateAppointStatus()
                }
                getString("commentTotalSwitch")?.let {

                    // The stored switch is updated as well as the view, so later rebuilds keep the
                    // new setting.
                    portVM.liveData.value?.topConfig?.commentTotalSwitch = it.toBoolean()
                    binding.includeTop.groupCommentNum.visibility =
                        if (it.toBoolean()) View.VISIBLE else View.GONE
                }
                getString("praiseTotalSwitch")?.let {
                    // A shown count also needs text other than 0.
                    portVM.liveData.value?.topConfig?.praiseTotalSwitch = it.toBoolean()
                    binding.tvLikeCount.visibility =
                        if (it.toBoolean() && showCountTextView(binding.tvLikeCount.text.toString())
                        ) View.VISIBLE else View.GONE

                }
                getString("seeTotalSwitch")?.let {
                    portVM.liveData.value?.topConfig?.seeTotalSwitch = it.toBoolean()
                    binding.includeTop.groupWatchNum.visibility =
                        if (it.toBoolean()) View.VISIBLE else View.GONE

                }
                getString("shareTotalSwitch")?.let {
                    portVM.liveData.value?.topConfig?.shareTotalSwitch = it.toBoolean()
                    binding.tvShareCount.visibility =
                        if (it.toBoolean() && showCountTextView(binding.tvShareCount.text.toString())
                        ) View.VISIBLE else View.GONE

                }
                getString("countdownSwitch")?.let {
                    portVM.liveData.value?.topConfig?.countdownSwitch = it.toBoolean()
                    // Once the live has started, the switch is stored but the block stays as it
                    // is.
                    if (getLiveStatus(portVM.liveData.value!!) == "未开始") {
                        binding.includeCountdown.root.visibility =
                            if (it.toBoolean()) View.VISIBLE else View.GONE
                    }
                }
                getString("countdownArea")?.let {

                }
                getString("countdownContent")?.let {
                    // The stored content is updated, so judgeStatusButton keeps the new title.
                    portVM.liveData.value?.topConfig?.countdownContent = it
                    binding.includeCountdown.countdownTitle.text = it
                }
                getString("liveIcon")?.let {
                    // The icon is reloaded without being stored in the detail.
                    Glide.with(baseContext).load(it).into(binding.includeTop.liveIcon)
                }
                getString("templateTopic")?.let {
                    // A non-numeric template is ignored. A number restyles the page and is written
                    // into the detail by initThemeTemplate.
                    it.toIntOrNull()?.let { template -> initThemeTemplate(template) }
                }
                getString("backgroundUrl")?.let {
                    // The new URL is stored, then loaded with the same landscape or blurred
                    // vertical treatment as at startup.
                    portVM.liveData.value?.liveThemeConfig?.backgroundUrl = it
                    if (isLandscape) {
                        Glide.with(this@LiveRoomActivity).load(it)
                            .transform(CenterCrop())
                            .into(binding.liveBg)
                    } else {
                        Glide.with(this@LiveRoomActivity).load(it)
                            .transform(
                                BlurTransformation(1, BLUR_SAMPLING),
                                CenterCrop()
                            )
                            .into(binding.liveBg)
                    }
                }
                // historyTabName is stored earlier in this block and also posted on the bus for
                // listeners outside this page.
                getString("historyTabName")?.let {
                    LiveDataBus.with<String>("historyTabName").postValue(it)
                }
            }
            // Runs after every style message, whatever keys it held.
            binding.includeTop.liveTitle.restart()
        })
        /*推荐位任务操作：点赞、评论、分享*/
        LiveDataBus.with<LiveTaskAdapterPostType>("recommendSeat").observe(this@LiveRoomActivity, { type ->
            when (type.type) {
                // A task like adds one tap and submits the batch at once.
                0 -> {
                    clickLike({ }, true)
                }
                1 -> {
                    // A task comment is posted directly with the task's text. Its callbacks
                    // receive the task type.
                    val content = CommentContent()
                    content.accountId = XSBCoreApplication.getInstance().account?.id ?: ""
                    content.type = 0
                    content.text = type.content
                    // The current live id, converted to an Int for the comment body.
                    content.liveId = portVM.currentLiveId.toInt()
                    Network().goWithHeader(ApiService.api.submitDetailComment(content),
                        CommentTaskSuccessCallback(this@LiveRoomActivity, type), CommentTaskFailCallback)
                }
                // A task share opens the same share panel as the share button.
                2 -> {
                    shareClick { }
                }
            }
        })

        /*推荐座位监听*/
        portVM.querySeatLD.observe(this@LiveRoomActivity, {
            // A new seat set resets drag state and drops any deferred refresh that belonged to the
            // old floating banner.
            if (it != null) {
                floatWindowIsDraging = false
                floatWindowInvoker = {}
                val floatBinding = LayoutRecommendBannerBinding.inflate(
                    LayoutInflater.from(this@LiveRoomActivity))
                // The left items fill the floating banner. The three right items go to the fixed
                // right slots.
                floatBinding.bannerRecommend.initBanner(portVM.currentLiveId,
                    it.left, lifecycle) { }
                // Assigned before initEasyFloat, because that method builds the window from this
                // field.
                recommendFloatBinding = floatBinding
                initEasyFloat()
                binding.right1.initBanner(
                    portVM.currentLiveId, it.right1, lifecycle
                )
                binding.right2.initBanner(portVM.currentLiveId,
                    it.right2, lifecycle)
                binding.right3.initBanner(
                    portVM.currentLiveId, it.right3, lifecycle
                )
            }
        })
        // Unlike the pushed-statistics observer, this one only seeds the user's totals and never
        // raises them. It still displays the larger of the server and user values.
        portVM.immediatelyLD.observe(this@LiveRoomActivity, {
            if (it == null) return@observe
            // A missing watch total shows as 1.
            binding.includeTop.tvWatchNum.text = "观看${formatNumber(it.watchTotal ?: 1L)}"
            if (mineLikeClickCount == -1L) mineLikeClickCount = it.praiseTotal ?: 0L
            if (mineShareCount == -1L) mineShareCount = it.shareTotal ?: 0L
            setLikeNum(Math.max(it.praiseTotal ?: 0L, mineLikeClickCount))
            binding.includeTop.tvCommentNum.text = "评论${formatNumber(it.commentTotal ?: 0L)}"
            setShareNum(Math.max(it.shareTotal ?: 0L, mineShareCount))
        })
        liveVM.operationalItemOnlineLiveData.observe(this@LiveRoomActivity, {
            // A showCenter of 1 also opens a centered dialog, with centerTime as a Long.
            if (it.showCenter == 1) {
                CenterDialog(
                    this@LiveRoomActivity,
                    it,
                    it.centerTime?.toLong()
                ).show()
            }
            // Place 0 replaces the floating banner with a new binding. Places 1 to 3 update the
            // matching right slot. Other places only get the dialog.
            when (it.place) {
                0 -> {
                    val bannerRecommend = LayoutRecommendBannerBinding.inflate(
                        LayoutInflater.from(this@LiveRoomActivity))
                    bannerRecommend.bannerRecommend.setData(
                        portVM.currentLiveId, it, this.lifecycle) { }
                    recommendFloatBinding = bannerRecommend
                    initEasyFloat()
                }
                1 -> {
                    binding.right1.setData(portVM.currentLiveId, it, this.lifecycle)
                }
                2 -> {
                    binding.right2.setData(portVM.currentLiveId, it, this.lifecycle)
                }
                3 -> {
                    binding.right3.setData(portVM.currentLiveId, it, this.lifecycle)
                }
            }
        })
        liveVM.operationalItemOfflineDeleteLiveData.observe(this@LiveRoomActivity, {
            // Removes the item from the floating banner. DismissFloatWhenHiddenCallback is given
            // to delData with it.
            val func: () -> Unit = {
                recommendFloatBinding?.apply {
                    bannerRecommend.delData(portVM.currentLiveId,
                        it, lifecycle, DismissFloatWhenHiddenCallback)
                }
            }
            // 拖拽中先挂起，拖拽结束后再执行
            if (floatWindowIsDraging) {
                floatWindowInvoker = func
            } else {
                // Any older deferred removal is cleared, so dragEnd does not repeat it after this
                // one runs now.
                floatWindowInvoker = {}
                func.invoke()
            }
            // The right slots are updated at once, whether or not a drag is in progress. Each has
            // its own callback for visibility.
            binding.right1.delData(
                portVM.currentLiveId, it,
                lifecycle,
                FirstRightSlotVisibilityCallback(this@LiveRoomActivity))
            binding.right2.delData(
                portVM.currentLiveId, it,
                lifecycle,
                SecondRightSlotVisibilityCallback(this@LiveRoomActivity))
            binding.right3.delData(
                portVM.currentLiveId, it,
                lifecycle,
                ThirdRightSlotVisibilityCallback(this@LiveRoomActivity))
        })
        // Two listeners are registered: CommentInputListener and the login and comment gate below.
        binding.sendMsg.registerInputListener(CommentInputListener(this))
        binding.sendMsg.registerInputListener(object : InputView.OnCommentCommitListener {
            override fun onCommitted() {
            }

            // Guests are sent to login and the message is refused. A logged-in user may send only
            // while canComment is true.
            override fun onBeforeSendMsg(msg: String, callback: BooleanCallback) {
                if (XSBCoreApplication.getInstance().isLogin) {
                    if (!canComment) {
                        callback.call(false)
                    } else {
                        callback.call(true)
                    }
                } else {
                    JumpUtils.activityJump(this@LiveRoomActivity,
                        R.string.loginregister_bridge_path)
                    callback.call(false)
                }
            }

            override fun onSended(success: Boolean, msg: String?) {
                // Sending is re-enabled after any send result. Only a success is counted in
                // analytics.
                canComment = true
                if (success) commentAnalytics()
            }

            // Returns true when the user is a guest, after starting the login page, and false for
            // a logged-in user.
            override fun onBeforeShowRenWu(): Boolean {
                val flag = !XSBCoreApplication.getInstance().isLogin
                if (flag) JumpUtils.activityJump(this@LiveRoomActivity,
                    R.string.loginregister_bridge_path)
                return flag
            }

            override fun onShowMyTask() {
                // Opens the task page for the current account and live id.
                RenwuActivity.start(this@LiveRoomActivity,
                    XSBCoreApplication.getInstance().account?.id.toString(),
                    portVM.currentLiveId.toString())
            }
        })
        // Pushed tab data rebuilds the pager through resetTab.
        liveVM.liveTabData.observe(this@LiveRoomActivity, { tab ->
            resetTab(tab.tabList)
        })

    }

    /**
     * 直播间点击参数回调设置
     */
    override fun initOnClick() {
        // These callbacks are set on the landscape player.
        binding.videoPlayer.setVideoInfoListener(object : PlayerViewListener() {
            override fun onError(error: java.lang.Exception?) {
                // A player error before the live starts sets the forced-cover tag.
                if (getLiveStatus(portVM.liveData.value!!)
                        .equals("未开始")
                ) {
                    binding.root.tag = "mustShowFaceUrl"
                }
            }

            override fun onPlayerReady() {
                // When the forced-cover tag is set and the layout is vertical, the vertical player
                // is hidden once playback is ready.
                if (binding.root.tag.toString() == "mustShowFaceUrl" &&
                    !isLandscape
                ) binding.videoPlayerFull.visibility = View.INVISIBLE
            }
        })

        binding.apply {
            // Starting at false makes the first reservation tap request a reservation.
            summaryState.tag = false
            summaryState.setOnClickListener { clickAppoint() }
            // Drops a second tap that comes too soon after the first. A guest is sent to login,
            // and REQUEST_CODE_SHOP replays the tap.
            bmShoping.setOnClickListener {
                if (ClickTracker.isDoubleClick()) return@setOnClickListener
                if (XSBCoreApplication.getInstance().isLogin) {
                    clickShopping()
                } else {
                    JumpUtils.activityJump(this@LiveRoomActivity, R.string.loginregister_bridge_path, REQUEST_CODE_SHOP)
                }
            }
            bmLike.setOnClickListener {
                // Every tap plays the like animation. The count joins the batch without a request.
                liveView.addFavor()
                clickLike(isLikeClickByOne = false)
            }
            bmShare.setOnClickListener {
                if (ClickTracker.isDoubleClick()) return@setOnClickListener
                shareClick()
            }
            bmHistory.setOnClickListener {
                if (ClickTracker.isDoubleClick()) return@setOnClickListener
                clickHistory()
            }
            // Toggles the station strip. The toggle is selected while the strip is hidden.
            includeTabView.ivHiddenButton.setOnClickListener {
                includeTabView.multiStationList.visibility =
                    if (includeTabView.multiStationList.visibility == View.VISIBLE) View.GONE else View.VISIBLE;
                includeTabView.ivHiddenButton.isSelected =
                    !(includeTabView.multiStationList.visibility == View.VISIBLE)
            }
            ivFullScreen.setOnClickListener {
                goFullScreen()
            }
        }
    }

    /**
     * 状态栏设置
     */
    override fun initStateBar() {
        // Watch timing starts here, before the detail has loaded.
        WatchTimeManager.startWatchTime(this)
        setStateBar(topView = binding.includeTop.clTopBar)
        // The landscape player and its cover are pushed down by the status bar height, added to
        // their current top margins.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        (binding.videoPlayer.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin += statusBarHeight
        }
        binding.videoPlayer.requestLayout()
        (binding.ivCoverImg.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin += statusBarHeight
        }
        binding.videoPlayer.requestLayout()
    }

    /**
     * 主要基础配置
     */
    override fun initView() {
        //降低viewpager滑动灵敏度
        binding.includeTabView.viewPager.reduceDragSensitivity()
        // The emoji table is fetched only when none is loaded yet.
        EmojiUtils.getAllEmojiMaps().run {
            if (isNullOrEmpty()) EmojiUtils.getNetJson(this@LiveRoomActivity, null)
        }
        // The bound layout becomes the content view.
        setContentView(binding.root)
        startReadTime = System.currentTimeMillis()
        // The live id comes from the intent's "id" value before any request is made.
        portVM.liveId = JumpUtils.getString("id", intent)
        // Retrying from the loading view reruns initData.
        binding.loadingView.setListener {
            initData()
            false
        }
        // Registers the login receiver, which onDestroy unregisters.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.pribevan.xsb.login.result")
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    }

    /**
     * 静音设置
     */
    fun muteVideo(isMute: Boolean) {
        // The player that is changed depends on the layout. Nothing happens when that player has
        // no underlying player.
        if (isLandscape) {
            if (binding.videoPlayer.player != null) {
                if (isMute) {
                    binding.videoPlayer.player.volume = 0F
                } else {
                    // Unmuting restores the volume last chosen in the player controls: 0 after a
                    // mute click, 1 after resume.
                    binding.videoPlayer.player.volume = currentVolume
                }
            }
        } else {
            if (binding.videoPlayerFull.player != null) {
                //切换竖屏视频静音按钮
                if (isMute) {
                    binding.videoPlayerFull.player.volume = 0F
                } else {
                    binding.videoPlayerFull.player.volume = currentVolume
                }
            }
        }
        log("currentVolume:$currentVolume")
    }

    /**
     * 页面回调
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMengTools receives every result before the page's own handling.
        UMengTools.onActivityResult(this, requestCode, resultCode, data)
        // After a login started from a like, the like is replayed. Any pending task is opened,
        // then cleared with its fragment manager.
        if (requestCode == REQUEST_CODE_LIKE && XSBCoreApplication.getInstance().isLogin) {
            //已登录
            binding.liveView.addFavor()
            clickLike(isLikeClickByOne = false);
            if (this.clickCurrentRight != null) {
                clickCurrentRight?.let { it ->
                    it.openTask(portVM.currentLiveId, this, fragmentManager)
                }
                this.clickCurrentRight = null
                fragmentManager = null
            }
        }
        if (requestCode == REQUEST_CODE_APPOINT && XSBCoreApplication.getInstance().isLogin) {
            //预约免登
            clickAppoint()
        }
        if (requestCode == REQUEST_CODE_HISTORY && XSBCoreApplication.getInstance().isLogin) {
            //已登录
            clickHistory()
        }
        if (requestCode == REQUEST_CODE_SHOP && XSBCoreApplication.getInstance().isLogin) {
            clickShopping()
        }
        // The full-screen page's result restores play or pause and the position on the landscape
        // player.
        if (requestCode == REQUEST_CODE_LANDSCAPE && resultCode == RESULT_OK) {
            data?.apply {
                val position = getLongExtra("args_seek_to", 0)
                val playerIsPlaying = getBooleanExtra("args_player_status", false)
                position.log()
                if (binding.videoPlayer.player != null) {
                    if (playerIsPlaying) binding.videoPlayer.player.play()
                    else binding.videoPlayer.player.pause()
                    // Clearing doPause stops onResume from calling play again over the returned
                    // state.
                    doPause = false
                    // The seek waits until the page is resumed. A position of 0 or less keeps the
                    // current point.
                    lifecycleScope.launchWhenResumed {
                        if (position > 0)
                            binding.videoPlayer.player.seekTo(position)
                    }
                }
            }
        }
    }

    /**
     * 生命周期设置（ onDestroy）
     */
    override fun onDestroy() {
        super.onDestroy()
        // The upload runnable is removed only when both the handler and the runnable are set.
        if (uploadLoadTimePair?.first != null && uploadLoadTimePair?.second != null) {
            uploadLoadTimePair?.first?.removeCallbacks(uploadLoadTimePair?.second!!)
        }
        // Leaves the live room before the views are released.
        liveVM.leaveRoom()
        // Errors while releasing views and unregistering are swallowed, so the reading-time upload
        // below still runs.
        try {
            LogUtils.m("----------onDestroy-------->")
            binding.videoPlayerFull.release()
            binding.videoPlayer.release()
            recommendFloatBinding?.bannerRecommend?.destroy()
            binding.right1.destroy()
            binding.right2.destroy()
            binding.right3.destroy()
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
        // Reading time is uploaded only when the detail has an article id, measured from
        // startReadTime.
        if (portVM.liveData.value?.articleId != null)
            uploadNewsReadTime(portVM.liveData.value?.articleId.toString(), startReadTime)
    }

    /**
     * 生命周期设置（ onDetachedFromWindow）
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both players are released when the window goes away, in addition to finish and
        // onDestroy.
        binding.videoPlayerFull.release()
        binding.videoPlayer.release()
    }

    /**
     * 生命周期设置（ onPause）
     */
    override fun onPause() {
        super.onPause()
        analytics?.let {
            // resumeTime becomes the elapsed milliseconds. Resumed at 1000 and paused at 1005
            // gives 5, so nothing is sent.
            resumeTime = System.currentTimeMillis() - resumeTime
            if (resumeTime > 10) it.send();
            // Cleared even when not sent, so the same event is never sent twice.
            analytics = null
        }
    }

    /**
     * 生命周期设置（ onRequestPermissionsResult）
     *
     * @param requestCode Int
     * @param permissions Array<out String>
     * @param grantResults IntArray
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The input view's voice permission request; other codes go to the share dialog while
        // it is showing.
        if (requestCode == TextInputDialog.REQUEST_CODE_VOICE && XSBCoreApplication.getInstance().isLogin) {
            if (binding.sendMsg.textDialog == null) {
                // Only a granted permission opens the input dialog, with the video button only if
                // inputShowVideoButton allows it.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) binding.sendMsg.showInputDialog(true, inputShowVideoButton)
            } else binding.sendMsg.textDialog?.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults)
        } else {
            // Other request codes go to the share dialog only while it is showing.
            if (shareDialog != null && shareDialog!!.isShowing) {
                shareDialog?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * 生命周期设置（ onResume）
     */
    override fun onResume() {
        super.onResume()
        // Restarts stay timing and resumes playback that the page had paused.
        onPageStart()
        resumeVideo()
    }

    /**
     * 视频暂停
     */
    fun pauseVideo() {
        // doPause is set only if a player was actually playing, so resumeVideo leaves a paused
        // user choice alone.
        if (binding.videoPlayer.isPlaying()) {
            binding.videoPlayer.pause();
            doPause = true
        }
        if (binding.videoPlayerFull.isPlaying()) {
            LogUtils.m("--------------pauseVideo--------->")
            binding.videoPlayerFull.pause();
            doPause = true
        }
    }

    /**
     * 视频恢复
     */
    fun resumeVideo() {
        // Resumes every player that exists, then clears the flag so later resumes do nothing.
        if (doPause) {
            if (binding.videoPlayer.player != null) {
                binding.videoPlayer.play()
            }
            if (binding.videoPlayerFull.player != null) {
                binding.videoPlayerFull.play()
            }
            doPause = false
        }
    }


    /**
     * 设置是否允许评论
     */
    fun setCanComment(
        canComment: Boolean
    ) {
        // Stored here for the send gate and passed on to the input view.
        this.canComment = canComment
        binding.sendMsg.canComment = canComment
    }
}
