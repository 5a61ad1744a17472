/*
 * Shows one forum post's detail screen. It reads the post id from the launching intent, fetches
 * the post (from the audit endpoint when opened through the verify route, otherwise the normal
 * one), and then takes one of three paths: it closes for another user's unpublished or hidden
 * post, it redirects a draft to an editor, or it sets up the title, bottom and audit bars and
 * places a detail fragment into the container. Most WebView, JS-bridge, permission and
 * activity-result calls are forwarded to that fragment only once its lateinit field is set, so any
 * that arrive before a successful fetch are dropped. Like and collect counts are adjusted locally
 * through companion helpers and then pushed to the bottom bar and the fragment. A page-duration
 * analytics object is rebuilt on resume and on load success, and sent on pause.
 */
package com.tormenix.xsb_richEditText.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torvavel.news.analytics.Analytics
import cn.torvavel.news.listen.AbsPlayerCallbacks
import cn.torvavel.news.listen.AudioPlayer
import cn.torvavel.news.listen.AudioPlayerCompat
import com.amap.api.location.AMapLocation
import com.core.network.BaseTask
import com.gyf.immersionbar.ImmersionBar
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityForumDetailBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.tormenix.xsb_richEditText.dialog.ForumAuditDialog
import com.tormenix.xsb_richEditText.ext.getShareTitle
import com.tormenix.xsb_richEditText.fragment.BaseForumDetailFragment
import com.tormenix.xsb_richEditText.fragment.ForumImageTextDetailFragment
import com.tormenix.xsb_richEditText.fragment.ForumNewImageTextDetailFragment
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.pribevan.xsb_news_common.request.ForumIdRequest
import com.tormenix.xsb_richEditText.request.ForumRecoveryRequest
import com.tormenix.xsb_richEditText.widget.DetailBottomView
import com.tormenix.xsb_richEditText.widget.ForumAuditCallback
import com.pribevan.application.NewsApplication
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.UMengToolsInit
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.AnimUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ShareUtils
import com.pribevan.utils.Utils
import com.pribevan.utils.toast
import com.pribevan.utils.toastTop
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.web.IWebView
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.Account
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsNoPicViewHolder

/**
 * Implements IWebView so that web-bridge callers reach the fragment's WebView, JS interface and
 * subscribe event through this activity.
 */
open class ForumDetailActivity : BaseUIActivity<ActivityForumDetailBinding>(), IWebView {
    /**
     * Filled by initParam before the fetch runs; it stays empty when the intent carries no "id",
     * and it is the fallback id for every request and redirect below.
     */
    var forumId: String = ""
    var tenantId: String = ""
    /**
     * Assigned only in initRequestDataSuccess; every other access checks isInitialized first,
     * because callbacks can arrive while the fetch is still pending or after it has failed.
     */
    lateinit var forumDetailFragment: BaseForumDetailFragment<*>
    var forumDetailData: ForumDetailData? = null
    val fragmentTransaction by lazy { supportFragmentManager.beginTransaction() }
    var shareBean: UMengToolsInit.ShareBean? = null
    var playerCallbacks: AbsPlayerCallbacks? = null
    var analyticsBuilder: Analytics.AnalyticsBuilder? = null
    var analytics: Analytics? = null
    /**
     * Read from the intent; the -1 returned for a missing key is normalised to 0 in initParam.
     */
    var scrollToTarget = 0//滚动到的位置
    /**
     * Evaluated once from the intent's data path. It is true only when that path equals the verify
     * route string, and it selects both the audit endpoint and the audit bottom bar.
     */
    val isForumVerify: Boolean by lazy {
        intent.data?.path == getString(R.string.are_router_ImageText_detail_Verify)//是否来自审核列表
    }

    companion object {
        const val has_DRAFT = "has_DRAFT"

        /**
         * Process-wide cache of the position of the default reporter label in
         * ForumAuditDialog.tagArray; it holds -1 until the first lookup, and stays -1 if the label
         * is not found.
         */
        private var reporterTagIndex = -1

        /**
         * 是否为自己发布的帖子
         */
        fun isSelfForum(forumData: ForumDetailData?): Boolean {
            // Short-circuits on login first, so the cast of the account to Account is reached only
            // for a logged-in user.
            return XSBCoreApplication.getInstance().isLogin &&
                    (forumData?.apiSimpleUserVO?.userId == (XSBCoreApplication.getInstance().account as Account).id)
        }

        //更新详情的本地点赞数
        fun setForumDetailDataZanNum(forumDetailData: ForumDetailData?, zan: Boolean) {
            forumDetailData?.run {
                // The like count is stored as a string and derived from zanNumCount. For example,
                // 4 becomes "5" on a like; on an unlike, 0 would become -1 and is clamped to "0".
                zanNum = if (zan) {
                    (zanNumCount + 1).toString()
                } else {
                    (zanNumCount - 1).run {
                        if (this < 0) "0" else this.toString()
                    }
                }
            }
        }

        /**
         * 收藏 埋点统计
         */
        fun onCollectionAnalytics(context: Context?, isCollection: Boolean, forumDetailData: ForumDetailData?) {
            // The event code and name depend on collect versus uncollect. objectType is C01 when
            // isReporter is 1 and C61 otherwise, and the URL falls back from url to linkUrl, the
            // same as in the other event builders here.
            val builder = Analytics.create(context, if (isCollection) "A0024" else "A0124", "新闻详情页", false)
                .name(
                    if (isCollection) {
                        "点击收藏"
                    } else {
                        "取消收藏"
                    }
                )
                .objectID(forumDetailData?.id)
                .objectShortName(forumDetailData?.analyticsTitle)
                .ilurl(forumDetailData?.url ?: forumDetailData?.linkUrl)
                .objectType(if (forumDetailData?.isReporter == 1) "C01" else "C61")
                .build()
            builder.send()
        }


        /**
         * 点赞 埋点统计
         */
        fun onZanAnalytics(context: Context?, isZan: Boolean, forumDetailData: ForumDetailData?) {
            // Only a like produces an event; an unlike or a null context sends nothing.
            if (isZan) {
                context?.let { context ->
                    Analytics.create(context, "A0021", "新闻详情页", false).name("点击点赞")
                        .objectID(forumDetailData?.id)
                        .objectShortName(forumDetailData?.analyticsTitle)
                        .ilurl(forumDetailData?.url ?: forumDetailData?.linkUrl)
                        .objectType(if (forumDetailData?.isReporter == 1) "C01" else "C61")
                        .build().send()
                }
            }
        }


        /**
         * 更新帖子详情的收藏数
         */
        fun setForumDetailDataCollectionNum(forumDetailData: ForumDetailData?, collection: Boolean) {
            forumDetailData?.run {
                if (collection) {
                    // A null count is treated as 0 when collecting, so it becomes 1, and as 1 when
                    // uncollecting, so it becomes 0; otherwise 3 becomes 4 or 2.
                    collectNum = (collectNum ?: 0) + 1
                } else {
                    collectNum = (collectNum ?: 1) - 1
                }
            }
        }

        fun onShareResultAnalytics(context: Context, platformType: PlatformType?, forumDetailData: ForumDetailData?) {
            // A null platformType marks the copy-link case, which picks the other event code and
            // leaves the action null.
            Analytics.create(context, if (platformType == null) "A0030" else "A0022", "新闻详情页", false)
                .name(if (platformType == null) "复制链接" else "分享到${ShareUtils.platformDisplayName(platformType)}成功")
                .action(if (platformType == null) null else ShareUtils.platformDisplayName(platformType))
                .objectID(forumDetailData?.id)
                .objectShortName(forumDetailData?.analyticsTitle)
                .ilurl(forumDetailData?.url ?: forumDetailData?.linkUrl)
                .objectType(if (forumDetailData?.isReporter == 1) "C01" else "C61")
                .build().send()
        }

        fun shareSuccess(shareContentType: String?, platformType: PlatformType?, forumDetailData: ForumDetailData?, context: Context) {
            "分享成功".toast()
            LogUtils.logDebug("-------shareSuccess---------->")
            onShareResultAnalytics(context, platformType, forumDetailData)
        }

        /**
         * Skipped for a null or empty id; no callback is passed, so the server's response is not
         * read here.
         */
        fun doShareTask(forumId: String?, context: Context) {
            if (!TextUtils.isEmpty(forumId)) {
                CreateTaskFactory.createTask(
                    NetApiInstance.netApi.forumShare(forumId),
                    context
                )
            }
        }
    }


    override fun initObserve() {
        // Decided from the route path alone at this point, because forumDetailData is still null
        // before the fetch.
        if (isVideoDetail()) {
            mBinding.detailBottom.visibility = View.GONE
        }
        // Like clicks go through clickContentLike so that both the fragment and the local count
        // update; a refreshed comment is dropped if the fragment does not exist yet.
        mBinding.detailBottom.setDetailBottomViewCallback(object : DetailBottomView.DetailBottomViewCallback {
            override fun onBottomLikeClick(isLike: Boolean) {
                clickContentLike(isLike)
            }

            override fun onBottomCollectClick(isCollected: Boolean) {
                this@ForumDetailActivity.onBottomCollectClick(isCollected)
            }

            override fun onRefreshComment(replyData: ReplyData) {
                if (::forumDetailFragment.isInitialized) {
                    forumDetailFragment.addComment(replyData)
                }
            }
        })
    }

    /**
     * Only delegates to the fragment; unlike clickContentLike, it does not change collectNum here.
     */
    fun onBottomCollectClick(isCollected: Boolean) {
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.onClickCollect(isCollected)
        }
    }

    override fun ActivityForumDetailBinding.initView() {
        rightIcon?.visibility = View.VISIBLE
        // The retry action on the error page reruns the whole fetch; the listener returns false.
        mBinding.loadingView.setListener { initRequestData();false }
        // The net effect is that the right icon starts hidden; initRequestDataSuccess shows it
        // again for non-video posts outside audit mode.
        rightIcon?.visibility = View.GONE
        clTitle.imgBack.setOnClickListener { finish() }
    }

    override fun initRequestData() {
        // Routed through the overridden showProgressDialog, so it starts the inline loading view
        // rather than a dialog.
        showProgressDialog("正在获取详情...")
        CreateTaskFactory.createTask(
            object : NetCallBack() {
                // netRequestCode 0 ties this pair of handlers to the task created below with
                // request code 0.
                @MvpNetResult(isSuccess = false, netRequestCode = 0)
                fun fail(errorMsg: String, errorCode: Int) {
                    //失败
                    errorMsg.toastTop()
                    // Shows the error page with its retry action enabled, which leads back to
                    // initRequestData.
                    mBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_404, errorMsg, true)
                }

                @MvpNetResult(isSuccess = true, netRequestCode = 0)
                fun success(data: ForumDetailData?) {
                    //成功
                    initRequestDataSuccess(data)
                }
            },
            if (isForumVerify) {
                // Audit mode uses the verify endpoint, so the auditor can load posts that the
                // public endpoint would not return.
                NetApiInstance.netApi.getForumVerifyDetail(
                    ForumIdRequest(forumId)
                )
            } else {
                NetApiInstance.netApi.getForumDetail(
                    ForumIdRequest(forumId)
                )
            }, 0
        )
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    open fun initRequestDataSuccess(data: ForumDetailData?) {
        data?.run {
            forumDetailData = data
            // Both guards apply only to other users' posts outside audit mode; an author always
            // sees their own post, and an auditor sees every state.
            if (!isForumVerify && !isSelfForum(this)) {
                if (auditStatus != 1) {//不是已发布状态，提示帖子不存在
                    "帖子不存在".toastTop()
                    finish()
                    return
                }

                // A null isShow passes; only an explicit 0 closes the screen.
                if (isShow?.equals(0) == true) {//后台设置的 不显示
                    "帖子不存在".toastTop()
                    finish()
                    return
                }
            }

            // auditStatus 100 never renders. The id and has_DRAFT=1 are passed to the editor
            // chosen by postType, and an unknown type goes to the empty-forum route.
            if (data.auditStatus == 100) {//拉取到的帖子是草稿
                val routerPath = when (data.postType) {
                    1 -> R.string.are_router_post_ImageText_forum
                    2 -> R.string.are_router_post_link_forum
                    3 -> R.string.are_router_post_video_forum
                    4 -> R.string.are_router_post_NewImageText_forum
                    else -> R.string.are_router_post_empty_forum
                }
                val bundle = Bundle()
                bundle.putString("id", forumDetailData?.id ?: forumId)
                bundle.putInt(has_DRAFT, 1)
                JumpUtils.activityJump(this@ForumDetailActivity, routerPath, bundle)
                finish()
                return
            }

            // Video posts (postType 3) skip the voice icon, and the right icon stays hidden as set
            // in initView.
            when (data.postType) {
                3 -> {//视频  不显示右边重播按钮
                }
                else -> {
                    showTitleVoice(this)
                    rightIcon?.visibility = if (isForumVerify) View.GONE else View.VISIBLE
                }
            }

            // Rebuilt here because the onResume call ran before the data existed and so carried a
            // null id and title.
            onPageStart()
            // Until this assignment, sharePlatformType does nothing.
            shareBean = UMengToolsInit.ShareBean(
                getShareTitle(),
                data.shareLinkUrl,
                data.pic,
                resources.getString(R.string.forum_detail_share_content)
            )

            isAuditPass(this)

            if (data.postType == 2) {//链接帖子设置标题
                this@ForumDetailActivity.setTitle(data.title)
            }

            // The custom title bar is shown only for video posts, with light status-bar content;
            // every other type uses toolBarView instead.
            mBinding.clTitle.root.run {
                when (data.postType) {
                    3 -> {
                        ImmersionBar.with(this@ForumDetailActivity).statusBarDarkFont(false).init()
                        visibility = View.VISIBLE
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }

            mBinding.clTitle.imgPublish.visibility = View.GONE

            toolBarView?.visibility = if (data.postType == 3) View.GONE else View.VISIBLE

            // forumDetailData was just assigned from the non-null data. From this point on, all
            // the isInitialized-guarded delegations become active.
            forumDetailFragment = BaseForumDetailFragment.getInstance(forumDetailData!!)
            // commitAllowingStateLoss lets the commit go through even if the network result
            // arrives after the activity state has been saved.
            fragmentTransaction.replace(R.id.frg_container, forumDetailFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Called from onInterceptCreate before the base class continues, so forumId and tenantId are
     * set before the request can use them.
     */
    private fun initParam(intent: Intent?) {
        intent?.run {
            scrollToTarget = JumpUtils.getInt("scrollToTarget", this)
            if (scrollToTarget == -1) {
                scrollToTarget = 0
            }

            JumpUtils.getString("id", this)?.let {
                forumId = it
            }

            JumpUtils.getString("tenantId", this)?.let {
                tenantId = it
            }
        }
    }

    /**
     * 根据审核状态来，底部是否是 审核/正常 状态的
     */
    private fun isAuditPass(forumData: ForumDetailData?) {
        // In normal mode the bottom bar shows for other users' posts, and for one's own post only
        // when auditStatus is 1; a video post always hides it. For example, one's own post with
        // auditStatus 0 gets GONE.
        if (!isForumVerify) {
            mBinding.auditBottom.visibility = View.GONE
            mBinding.detailBottom.visibility =
                if (isSelfForum(forumData)) {
                    if (forumData?.auditStatus == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else View.VISIBLE
            if (forumData?.postType == 3) {
                mBinding.detailBottom.visibility = View.GONE
            }
            mBinding.detailBottom.setPostId(forumId)
            // false here, whereas setZanNum passes true after a like change.
            setBottomIconStatus(false)
        } else {
            // In audit mode the audit bar replaces the normal bottom bar, and its buttons are set
            // up from the post's state and permission flags.
            mBinding.auditBottom.visibility = View.VISIBLE
            mBinding.detailBottom.visibility = View.GONE
            mBinding.auditBottom.run {
                setForumAuditBg(forumData?.postType == 3)
                // A deleted post always uses type 4, whatever its auditStatus; a null status
                // becomes 0.
                setForumAuditType(if (forumData?.deleted == 1) 4 else (forumData?.auditStatus ?: 0))
                hasForumRecommendPermissions(forumData?.hasForumRecommendPermissions() ?: false)
                hasForumEditPermissions(forumData?.hasForumEditPermissions() ?: false)
                hasForumOperatePermissions(forumData?.hasForumOperatePermissions() ?: false)
                setForumAuditCallback(object : ForumAuditCallback {
                    override fun onClicked(type: String) {
                        // Edit and recover are handled inline; any other type string opens the
                        // audit dialog with that same type.
                        when (type) {
                            "forum_audit_type_edit" -> {
                                //编辑
                                forumDetailData?.let {
                                    // Unlike the draft redirect, an unknown postType here falls
                                    // back to the image-text editor route.
                                    val routerPath = when (it.postType) {
                                        1 -> R.string.are_router_post_ImageText_forum
                                        2 -> R.string.are_router_post_link_forum
                                        3 -> R.string.are_router_post_video_forum
                                        4 -> R.string.are_router_post_NewImageText_forum
                                        else -> R.string.are_router_post_ImageText_forum
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("id", forumDetailData?.id ?: forumId)
                                    JumpUtils.activityJump(this@ForumDetailActivity, routerPath, bundle)
                                    finish()
                                }
                            }
                            "forum_audit_type_recover" -> {
                                // The recovery request uses the fetched post id, or the intent id
                                // if that is null; RecoverForumCallback receives the activity and
                                // the post data.
                                CreateTaskFactory.createTask(
                                    RecoverForumCallback(this@ForumDetailActivity, forumData),
                                    NetApiInstance.netApi.recoverForum(
                                        ForumRecoveryRequest().setId(
                                            forumDetailData?.id ?: forumId
                                        )
                                    ), 0
                                )
                            }
                            else -> {//其余默认 都是审核 的dialog
                                val reporterName = forumData?.reporterName
                                // The shared tagArray on ForumAuditDialog is rewritten for each
                                // dialog; the label's position is remembered so every post sets
                                // its own reporter name or the original label.
                                if (reporterTagIndex == -1) {
                                    reporterTagIndex = ForumAuditDialog.tagArray.indexOf("取为全民记者稿")
                                }
                                if (reporterTagIndex != -1) {
                                    ForumAuditDialog.tagArray[reporterTagIndex] = if (!reporterName.isNullOrEmpty()) "取为${reporterName}" else "取为全民记者稿"
                                }
                                // postType defaults to 1 when there is no data. The post's flags
                                // and tags are copied onto the dialog before it is shown.
                                ForumAuditDialog.newInstance(type, forumData?.postType ?: 1, SubmitForumAuditCallback(this@ForumDetailActivity)).apply {
                                    hasForumReporterPermissions = forumData?.hasForumReporterPermissions()

                                    reporterDefaultStatus = forumData?.reporterDefaultStatus ?: 0

                                    isReporter = forumData?.isReporter

                                    temporarilyTitle = forumData?.temporarilyTitle

                                    forumTitle = forumData?.title

                                    subjectTopTag = forumData?.subjectTopTag
                                    recommendHotTag = forumData?.recommendHotTag
                                    categoryTop = forumData?.categoryTopTag
                                    homeTag = forumData?.recommendHomeTop
                                }.show(supportFragmentManager, "ForumAuditDialogTag")
                            }
                        }
                    }
                })
            }
        }

        // Posted so that the height is read after layout; before that, measuredHeight would still
        // be 0.
        mBinding.bottomView.post {
            bottomHeight = mBinding.bottomView.measuredHeight
        }
    }

    /**
     * Stays 0 until the post in isAuditPass has run.
     */
    var bottomHeight = 0

    private fun isVideoDetail(): Boolean {
        // Before the data loads, the route path decides. Afterwards postType 3 decides and
        // overrides the path; for example, a video route that returns postType 1 gives false.
        return (intent?.data?.path == getString(R.string.are_router_video_forum_detail_Reporter) || intent?.data?.path == getString(R.string.are_router_video_forum_detail_video)).run {
            forumDetailData?.run {
                postType == 3
            } ?: this
        }
    }

    /**
     * Video detail runs full screen; every other case defers to the base class.
     */
    override fun isFullScreen(): Boolean {
        if (isVideoDetail()) {
            return true
        }
        return super.isFullScreen()
    }

    /**
     * 设置底部点赞/收藏 图标状态
     */
    private fun setBottomIconStatus(onlyInitZan: Boolean) {
        // Does nothing while the data is null.
        forumDetailData?.run {
            mBinding.detailBottom.setForumData(forumDetailData, onlyInitZan)
        }
    }

    override fun isOnCallBackLocation(): Boolean {
        return true
    }

    /**
     * Passes the location both to the JS interface bound to the fragment's WebView and to its JS
     * proxy, when that exists.
     */
    override fun onLocationCallBack(aMapLocation: AMapLocation?, errorType: Int) {
        if (::forumDetailFragment.isInitialized) {
            NewsJavaScriptObjectInterface.onLocationCallBack(forumDetailFragment.webView, aMapLocation)
            forumDetailFragment.getJsProxy()?.onGetLocation(aMapLocation, errorType)
        }
    }

    override fun getJavaScriptObjectInterface(): NewsJavaScriptObjectInterface<*>? {
        return if (::forumDetailFragment.isInitialized) {
            return forumDetailFragment.javaScriptObjectInterface
        } else null
    }

    override fun saveSubscribeEvent(events: Zjrb_Save_cp_subscribe_event?) {
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.saveSubscribeEvent(events)
        }
    }

    override fun onLoadUrlTitle(view: IBaseWebView?, title: String?) {
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.onLoadUrlTitle(view, title)
        }
    }

    override fun subscribe_event(event: String?, dataKey: String?, dataValue: String?, _cp_event: String?) {
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.subscribe_event(event, dataKey, dataValue, _cp_event)
        }
    }

    override fun disMissProgressError(msg: String?, errorCode: Int) {
        super.disMissProgressError(msg, errorCode)
    }

    /**
     * Ends the loading state. For the image-text fragment it first animates at the body WebView's
     * window position and scrolls the comment list to the top; every other path just stops
     * loading.
     */
    override fun disMissProgress() {
        if (!::forumDetailFragment.isInitialized) { //fragment未初始化
            return
        }
        if (forumDetailFragment is ForumImageTextDetailFragment) {
            // getLocationInWindow fills this two-element array with x and y; the animation is
            // placed 10 px right of x.
            var location = IntArray(2)
            forumDetailFragment.webView.let {//取正文webView的位置
                if (it is View) {
                    it.getLocationInWindow(location) //获取在当前窗口内的绝对坐标
                    AnimUtils.animateAt(it, location[0] + 10, location[1])
                    (forumDetailFragment as? ForumImageTextDetailFragment)?.detailContentView?.mBinding?.xrvComment.let {
                        // With no comment list there is nothing to scroll, so loading stops at
                        // once.
                        if (it == null) {
                            mBinding.loadingView.stopLoading()
                        } else {
                            // The 300 ms delay lets the list lay out before it is scrolled to
                            // position 0 with a 10 px offset, and only then is the loading view
                            // stopped.
                            it.postDelayed(
                                {
                                    //滚动到顶部位置
                                    (it.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 10)
                                    mBinding.loadingView.stopLoading()
                                },
                                300
                            )
                        }
                    }
                } else {
                    mBinding.loadingView.stopLoading()
                }
            }
        } else {
            mBinding.loadingView.stopLoading()
        }
    }

    /**
     * Overridden so that the base class's progress requests drive the inline loading view.
     */
    override fun showProgressDialog(progressMsg: String) {
        mBinding.loadingView.startLoading(progressMsg)
    }

    /**
     * 设置标题透明度
     */
    fun setTitleAlpha(alpha: Float) {
        mBinding.clTitle.root.alpha = alpha
    }

    override fun getWebView(): IBaseWebView? {
        return if (::forumDetailFragment.isInitialized) {
            return forumDetailFragment.webView
        } else null
    }

    override fun getSubscribeEvent(): Zjrb_Save_cp_subscribe_event? {
        return if (::forumDetailFragment.isInitialized) {
            return forumDetailFragment.subscribeEvent
        } else null
    }

    override fun getWebViewParentView(): View? {
        return if (::forumDetailFragment.isInitialized) {
            return forumDetailFragment.webViewParentView
        } else null
    }

    //是否显示标题音频播放图标
    private fun showTitleVoice(data: ForumDetailData?) {
        // The icon shows only outside audit mode and when the post has a non-empty textVoiceUrl.
        Utils.setVisibilityIfChanged(
            rightVoiceIcon,
            if (!isForumVerify && data != null && !TextUtils.isEmpty(data.textVoiceUrl)) View.VISIBLE else View.GONE
        )
        data?.run {
            // The initial icon reflects whether this post's id is the one currently playing; the
            // registered callback updates it afterwards.
            val isPlaying = NewsNoPicViewHolder.isPlayCurrent(this.id)
            rightVoiceIcon?.setImageResource(if (isPlaying) R.drawable.nav_bar_play_btn_select else R.drawable.nav_bar_play_btn_normal)
            // The reference is kept so that onDestroy can remove this callback from the shared
            // AudioPlayer.
            AudioPlayer.get().addPlayerCallbacks(TitleVoiceIconPlayerCallbacks(this@run, this@ForumDetailActivity).apply { this@ForumDetailActivity.playerCallbacks = this@apply })
        }
    }

    //重播按钮音频播放事件
    override fun onToolbarVoiceClick() {
        // Does nothing until the post has loaded; the current time is passed alongside the post.
        forumDetailData?.let {
            AudioPlayerCompat.playAudioBean(forumDetailData, System.currentTimeMillis())
        }
    }

    override fun onToolbarRightClick() {
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.onToolbarRightClick()
        }
    }

    override fun registerNetReceiver() {
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.registerNetReceiver()
        }
    }


    /**
     * 点赞 之后的 所有界面 数据更新，包括：底部栏、正文点赞栏
     */
    fun clickContentLike(isLike: Boolean) {
        // The fragment is updated first, then the local count and the bottom bar; the count update
        // runs even when no fragment exists.
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.onClickLike(isLike)
        }
        setZanNum(isLike)
    }

    fun setZanNum(zan: Boolean) {
        // The count is changed before the views are refreshed, so they read the new value. For
        // example, 7 becomes 8 and 8 is passed to updateLikeContainer.
        setForumDetailDataZanNum(forumDetailData, zan)
        setBottomIconStatus(true)

        if (!::forumDetailFragment.isInitialized) {
            return
        }
        (forumDetailFragment as? ForumImageTextDetailFragment)?.detailContentView?.updateLikeContainer(zan, forumDetailData?.zanNumCount ?: 0)
        (forumDetailFragment as? ForumNewImageTextDetailFragment)?.updateLikeContainer(zan, forumDetailData?.zanNumCount ?: 0)
    }

    fun sharePlatformType(platformType: PlatformType?, shareContentType: String?) {
        // Does nothing before the share data exists or when no platform was chosen; an unsupported
        // platform only shows a toast naming it.
        if (shareBean != null && platformType != null) {
            if (UMengTools.isSupported(this, platformType, null)) {
                UMengToolsInit.sharePlatformType(this, platformType, shareBean, ForumPlatformShareListener(shareContentType, this))
            } else {
                "您尚未安装${platformType.name}".toast()
            }
        }
    }

    fun doAuditWork(dialog: ForumAuditDialog, task: BaseTask<RT<String>>?) {
        // A null task means there is no request to send. Otherwise the result goes to
        // ForumAuditResultCallback together with the dialog that started it.
        if (task == null) {
            return
        }
        CreateTaskFactory.createTask(ForumAuditResultCallback(dialog, this), task, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is offered to the share SDK first, then to the fragment if it exists, and
        // then to the bottom bar, regardless of the request code.
        UMengTools.onActivityResult(this, requestCode, resultCode, data)
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.onActivityResult(requestCode, resultCode, data)
        }
        mBinding.detailBottom.onActivityForResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onInterceptCreate(): Boolean {
        // Reads the intent before the base class continues its create path.
        initParam(intent)
        return super.onInterceptCreate()
    }

    override fun onResume() {
        super.onResume()
        // Creates a fresh duration tracker on every resume, paired with the send-and-clear in
        // onPause.
        onPageStart()
    }

    /**
     * Goes back through the WebView's history first; the screen closes only when there is no web
     * history or no WebView.
     */
    override fun onBackPressed() {
        //处理返回键返回
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else super.onBackPressed()
        } ?: super.onBackPressed()
    }

    /**
     * Uses title here, while the other events use analyticsTitle. Only the built object is kept
     * for sending; the builder is kept for other use.
     */
    fun onPageStart() {
        val builder =
            Analytics.create(applicationContext, "APS0010", "新闻详情页", true).name("页面停留时长")
                .objectID(forumDetailData?.id)
                .objectShortName(forumDetailData?.title)
                .ilurl(forumDetailData?.url ?: forumDetailData?.linkUrl)
                .objectType(if (forumDetailData?.isReporter == 1) "C01" else "C61")
        analyticsBuilder = builder
        analytics = builder?.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the WebView, the audio callback, the application reset and the fragment's JS
        // proxy; the proxy step is skipped if no fragment was ever created.
        webView?.destroy()
        AudioPlayer.get().removePlayerCallbacks(playerCallbacks)
        NewsApplication.reset()
        if (::forumDetailFragment.isInitialized) {
            forumDetailFragment.getJsProxy()?.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends once and then clears, so a second pause without a resume sends nothing.
        analytics?.sendWithDuration()
        analytics = null
    }
}
