/*
 * Base fragment for forum post detail screens: the factory picks a subclass by post type and hands
 * it the post through its arguments, and onViewCreated reads that post, shows it and starts
 * loading likes and the first reply page. Every request goes through CreateTaskFactory with a
 * NetCallBack whose annotated success and fail methods store results in shared fields and call
 * open hook methods that subclasses override to render. The fields forumDetailData,
 * forumLikeListData, forumReplyListData and the page counters hold state between these calls.
 * Reading time runs from onResume to onPause. The toolbar share menu runs delete, edit, report and
 * dislike, and the login-gated actions resume through onActivityResult request codes.
 */
package com.tormenix.xsb_richEditText.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.torvavel.news.analytics.Analytics
import com.core.network.BaseTask
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.IncludeForumLikesBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.activities.ForumVideoTabActivity
import com.tormenix.xsb_richEditText.adapters.viewholder.ForumDetailLikeHolder
import com.tormenix.xsb_richEditText.api.NetApi
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.BaseUIFragment
import com.tormenix.xsb_richEditText.base.multitype.MultiTypeAdapter
import com.tormenix.xsb_richEditText.ext.getShareTitle
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumLikeListData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.pribevan.xsb_news_common.request.ForumIdRequest
import com.tormenix.xsb_richEditText.response.ForumNumResponse
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.utils.Util
import com.pribevan.mvp.dialog.ShareDialog
import com.pribevan.mvp.dialog.ShareUtil
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.UMengToolsInit
import com.pribevan.mvp.view.IBaseView
import com.pribevan.utils.ToastUtils
import com.pribevan.view.dialog.XSBBottomGridDialog
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.web.IWebView
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event
import com.pribevan.web.weblistener.JsProxy
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * des: 帖子详情父类
 */
abstract class BaseForumDetailFragment<VB : ViewBinding> : BaseUIFragment<VB>(), IWebView {

    companion object {
        const val ARG_DATA = "arg_data"
        /**
         * Used as the page size for both like and reply requests, and as the minimum page length
         * for hasMore in getReplyData.
         */
        const val PAGE_SIZE = 10//一页的条目数
        const val LIKE_REQUEST_CODE = 133
        const val ATTENTION_REQUEST_CODE = 13
        const val COLLECTION_REQUEST_CODE = 134//收藏
        const val REPORT_REQUEST_CODE = 135//举报
        const val DisLike_REQUEST_CODE = 136//不感兴趣
        /**
         * Post types 1 to 4 each map to a subclass that gets the bundle. A null post or any other
         * type gives ForumEmptyDetailFragment with no arguments bundle.
         */
        fun getInstance(data: ForumDetailData?): BaseForumDetailFragment<*> {
            val bundle = Bundle().apply {
                putSerializable(ARG_DATA, data)
            }
            return when (data?.postType) {
                1 -> ForumImageTextDetailFragment().apply { arguments = bundle }
                2 -> ForumLinkFragment().apply { arguments = bundle }
                3 -> ForumVideoDetailFragment().apply { arguments = bundle }
                4 -> ForumNewImageTextDetailFragment().apply { arguments = bundle }
                else -> ForumEmptyDetailFragment()
            }
        }
    }

    /**
     * Lazy, so the host is read once on first access and then cached. It is false whenever the
     * host is not a ForumDetailActivity, or if it is read before the fragment is attached.
     */
    protected val isForumVerify: Boolean by lazy { (activity as? ForumDetailActivity)?.isForumVerify == true }
    open var forumReplyListData: ReplyListData? = null //评论列表信息
    open var forumLikeListData: ForumLikeListData? = null //点赞列表信息
    open var forumDetailData: ForumDetailData? = null //帖子详情通用信息
    var analyticsBuilder: Analytics.AnalyticsBuilder? = null
    var analytics: Analytics? = null
    /**
     * Zero means onResume has not run yet, and onPause uses that to skip the upload.
     */
    private var startReadTime: Long = 0//开始阅读的时间
    var shareDialog: ShareDialog? = null//分享弹窗
    private var jsProxy: JsProxy<in IBaseView>? = null//js桥接
    /**
     * Page number sent with the like-list request in getLikeList.
     */
    var currentPage: Int = 1//当前页面
    /**
     * Only used by page-based reply loading (type 1). Cursor-based loading (type 0) ignores it
     * apart from the reset.
     */
    var currentCommentPage = 1//当前评论页数
    /**
     * The IWebView members below have no web view behind them: getters return null and callbacks
     * do nothing.
     */
    override fun getWebView(): IBaseWebView? {
        return null
    }

    override fun getWebViewParentView(): View? {
        return null
    }

    override fun saveSubscribeEvent(events: Zjrb_Save_cp_subscribe_event?) {
    }


    override fun subscribe_event(event: String?, dataKey: String?, dataValue: String?, _cp_event: String?) {
    }

    override fun getSubscribeEvent(): Zjrb_Save_cp_subscribe_event? {
        return null
    }

    override fun getJavaScriptObjectInterface(): NewsJavaScriptObjectInterface<*>? {
        return null
    }

    override fun onLoadUrlTitle(view: IBaseWebView?, title: String?) {
    }

    override fun registerNetReceiver() {}
    /**
     * forumDetailData must be set before the hooks and requests below, because getLikeList and
     * getReplyData do nothing while it is null. The cast throws if the argument is some other
     * Serializable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            it.getSerializable(ARG_DATA)?.run {
                forumDetailData = this as ForumDetailData
                onGetForumDetail(forumDetailData)
                // In verify mode no likes or replies are requested; the subclass hides views
                // instead.
                if (!isForumVerify) {
                    onGetLikeList()
                    getReplyData(LoadType.LOAD, 0)
                } else {
                    forumVerifyAndGoneSomeView()
                }
            }
        }
    }

    /**
     * des:处于审核状态的话，隐藏很多控件
     */
    open fun forumVerifyAndGoneSomeView() {
    }

    /**
     * des:页面开始统计
     */
    fun onPageStart() {
        // Builds a page-stay event carrying the post id, title and URL. The URL falls back to
        // linkUrl when url is null. Posts with isReporter == 1 get the first object type and all
        // others the second.
        analyticsBuilder = Analytics.create(context, "APS0010", "新闻详情页", true)
                .name("页面停留时长")
                .objectID(forumDetailData?.id)
                .objectShortName(forumDetailData?.title)
                .ilurl(forumDetailData?.url ?: forumDetailData?.linkUrl)
                .objectType(if (forumDetailData?.isReporter == 1) "C01" else "C61")
        // The event is only built here. onPageEnd sends it with its duration.
        analytics = analyticsBuilder?.build()
    }

    override fun onPause() {
        super.onPause()
        // Skips the upload when the fragment was paused without a prior resume.
        if (startReadTime != 0L) {
            upLoadReadTime()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume so that each pause reports only the time since the last resume. For
        // example, resuming at 10000 ms and pausing at 25000 ms uploads "15000".
        startReadTime = System.currentTimeMillis()
    }

    /**
     * des:上传用户的阅读时长
     */
    open fun upLoadReadTime() {
        // Elapsed milliseconds, sent as a decimal string together with the post id.
        val readTime = System.currentTimeMillis() - startReadTime
        val netApi: NetApi = NetApiInstance.netApi
        val task: BaseTask<RT<ForumNumResponse>> = netApi.uploadReadTime(forumDetailData?.id, readTime.toString())
        CreateTaskFactory.createTask(
                UploadReadTimeCallback(),
                task,
                0
        )
    }

    /**
     * des:添加一条评论
     */
    abstract fun addComment(replyData: ReplyData)

    /**
     * des:点赞网络请求
     */
    fun zanClickNet(isLike: Boolean) {
        // Sets the local isZan flag before the request is sent and does not restore it if the
        // request fails. The same zanForum request goes out for both like and unlike, and nothing
        // happens while forumDetailData is null.
        forumDetailData?.run {
            isZan = if (isLike) 1 else 0
            CreateTaskFactory.createTask(
                    ZanClickNetCallback(),
                    NetApiInstance.netApi.zanForum(ForumIdRequest(id)),
                    0
            )
        }

    }

    /**
     * des:点赞后在本地点赞列表中添加或移除当前用户
     */
    fun clickAddForumLikes(zanClick: Boolean, isLike: Boolean, includeForum: IncludeForumLikesBinding?) {
        // A missing layoutManager marks a list that has not been set up yet. It then gets a
        // horizontal layout and an adapter that binds SimpleUserData to ForumDetailLikeHolder,
        // once per list.
        if (includeForum?.rvLikes?.layoutManager == null) {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            includeForum?.rvLikes?.layoutManager = manager
            val adapter = MultiTypeAdapter()
            adapter.register(SimpleUserData::class.java, ForumDetailLikeHolder())
            includeForum?.rvLikes?.adapter = adapter
        }
        (includeForum?.rvLikes?.adapter as? MultiTypeAdapter)?.let { adapter ->
            XSBCoreApplication.getInstance().account?.let { account ->
                val data = SimpleUserData(account.image_url, account.nick_name,
                        XSBCoreApplication.getInstance().getTENANT_ID(), account.id, null, null, null, null, null, null,
                        null)
                // Works on a copy of the adapter items. Unliking removes the first entry whose
                // userId equals the account id. Liking puts the current user in front, so [A, B]
                // becomes [me, A, B].
                val list = adapter.items.toMutableList()
                if (!isLike) {
                    val self = list.firstOrNull { it is SimpleUserData && TextUtils.equals(account.id, it.userId) }
                    if (self != null) {
                        list.remove(self)
                    }
                } else {
                    list.add(0, data)
                }
                // Only runs after a like list has been loaded. The edited list replaces its
                // records, and onGetForumLikes redraws it; the adapter itself is not changed here.
                forumLikeListData?.let {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        it.records = list as MutableList<SimpleUserData>
                    } catch (e: Exception) {
                    }
                    onGetForumLikes(it)
                }
            }
        }
    }

    /**
     * des:点赞后更新点赞列表，默认空实现
     */
    open fun clickAddForumLikes(zanClick: Boolean, isLike: Boolean) {}

    /**
     * des:收藏网络请求
     */
    fun collectionCLickNet(collectionOpr: Boolean) {
        // Unlike liking, the local isCollect state changes only after the server succeeds, through
        // onClickCollect. A failure only shows the server message.
        forumDetailData?.run {
            CreateTaskFactory.createTask(
                object : NetCallBack() {
                    // netRequestCode 0 matches the request code passed to createTask, which routes
                    // this response to this method.
                    @MvpNetResult(isSuccess = true, netRequestCode = 0)
                    fun success(baseResponse: BaseResponse?) {
                        ForumDetailActivity.onCollectionAnalytics(context, collectionOpr, forumDetailData)
                        onClickCollect(collectionOpr)
                    }

                    @MvpNetResult(isSuccess = false, netRequestCode = 0)
                    fun fail(errorMsg: String?, errorCode: Int) {
                        ToastUtils.showTopTextToast(context, errorMsg)
                    }
                },
                NetApiInstance.netApi.collectForum(ForumIdRequest(id)),
                0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful returns are handled. Each code checks the login again before it retries
        // the action the user asked for before being sent to log in.
        if (Activity.RESULT_OK == resultCode) {
            //登录返回后打赏作者
            if (12187 == requestCode) {
                if (XSBCoreApplication.getInstance().isLogin) {
                    onRewardAuthorClick()
                }
            }
            //举报登录界面
            if (REPORT_REQUEST_CODE == requestCode) {
                if (XSBCoreApplication.getInstance().isLogin) {
                    jumpForumReport(forumDetailData?.id)
                }
            }

            //不感兴趣
            if (DisLike_REQUEST_CODE == requestCode) {
                if (XSBCoreApplication.getInstance().isLogin) {
                    disLike(forumDetailData)
                }
            }
        }
        // Forwarded whatever the result code, but only when the subclass turns on the JS bridge.
        getJsProxy()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * des:需要js桥接时懒加载js桥接
     */
    fun getJsProxy(): JsProxy<IBaseView>? {
        // Returns null unless a subclass overrides hasJsProxy to return true. The proxy is created
        // on first use and reused after that.
        if (!hasJsProxy()) {
            return null
        }
        if (jsProxy == null) {
            jsProxy = JsProxy.getInstance(this)
        }
        // The field is declared with an in-projection, so it is cast back to the type this method
        // returns.
        @Suppress("UNCHECKED_CAST")
        return jsProxy as JsProxy<IBaseView>?
    }

    /**
     * des:打赏作者
     */
    open fun onRewardAuthorClick() {}

    /**
     * des: 点击收藏后，改变帖子详情里面的收藏状态
     */
    open fun onClickCollect(isCollected: Boolean) {
        // Only the local model changes here; subclasses override this to update the view as well.
        forumDetailData?.isCollect = if (isCollected) 1 else 0
    }

    /**
     * des:展示帖子信息
     */
    open fun onGetForumDetail(forumDetailData: ForumDetailData?) {}


    /**
     * des:如果有基于帖子详情二次请求获取帖子信息的，重写这个方法
     */
    open fun onGetForumDetailAgain(forumDetailData: ForumDetailData?) {
    }

    /**
     * des:加载评论列表失败
     */
    open fun onGetForumReplyFail(loadType: LoadType) {}

    /**
     * des:加载评论列表
     */
    open fun onGetForumReply(replyListData: ReplyListData?, loadType: LoadType, hasMore: Boolean) {}

    /**
     * des:获取承载本界面的activity，然后获取传递过来的目标界面
     */
    fun getScrollToTarget(): Int {
        // Hosts other than the two detail activities give 0.
        return when (activity) {
            is ForumDetailActivity -> (activity as ForumDetailActivity).scrollToTarget
            is ForumVideoTabActivity -> (activity as ForumVideoTabActivity).scrollToTarget
            else -> {
                0
            }
        }
    }

    /**
     * des:获取承载本界面的activity，然后传递一个目的界面的值进去
     */
    fun setScrollToTarget(scrollToTarget: Int) {
        (activity as? ForumDetailActivity)?.scrollToTarget = scrollToTarget
        (activity as? ForumVideoTabActivity)?.scrollToTarget = scrollToTarget
    }


    /**
     * des:加载帖子点赞列表
     */
    open fun onGetForumLikes(forumLikeListData: ForumLikeListData) {}

    /**
     * des:点赞后修改帖子点赞状态并刷新点赞列表
     */
    open fun onClickLike(isLike: Boolean) {
        // getLikeList(true, ...) only edits the local like list through clickAddForumLikes and
        // makes no network request.
        forumDetailData?.isZan = if (isLike) 1 else 0
        getLikeList(true, isLike)
    }

    /**
     * des:获取点赞列表
     */
    open fun onGetLikeList() {
        // Posts flagged isReporter == 1 never load a like list.
        if (forumDetailData?.isReporter != 1) {
            getLikeList(false, false)
        }

    }

    /**
     * des:页面停留统计结束
     */
    fun onPageEnd() {
        // Sends the duration event once. Clearing the field stops a second send, so onPageStart
        // has to run again before the next measurement.
        analytics?.let {
            it.sendWithDuration()
        }
        analytics = null
    }

    /**
     * des:释放资源
     */
    open fun releaseResource() {}

    /**
     * 根据最后一条位置获取Id
     */
    private fun getReplyDataLastId(loadType: LoadType): String {
        // Cursor for cursor-based reply loading. For MORE it returns the id of the last record of
        // the page stored last, and for LOAD or FLASH it returns "", which asks for the first
        // page.
        var lastId = ""
        when (loadType) {
            LoadType.MORE -> {
                // If the records, the last item or its id is null, the labelled return only leaves
                // this lambda, so lastId stays "".
                forumReplyListData.let forumReplyListData@{
                    val records = it?.records ?: return@forumReplyListData ""
                    val data = records.last() ?: return@forumReplyListData ""
                    lastId = data.id ?: return@forumReplyListData lastId
                }
            }
            else -> {
            }
        }
        return lastId
    }

    /**
     * 获取帖子的点赞列表
     */
    open fun getLikeList(zanClick: Boolean, isLike: Boolean) {
        // With zanClick the local list is edited and nothing is fetched. Otherwise page
        // currentPage of PAGE_SIZE likes is requested.
        forumDetailData?.run {
            if (zanClick) {
                clickAddForumLikes(true, isLike)
            } else {
                CreateTaskFactory.createTask(
                        object : NetCallBack() {
                            @MvpNetResult(isSuccess = true, netRequestCode = 0)
                            fun success(baseResponse: ForumLikeListData?) {
                                // A null response leaves both the stored list and the view as they
                                // were.
                                if (baseResponse != null) {
                                    forumLikeListData = baseResponse
                                    onGetForumLikes(baseResponse)
                                }
                            }

                            @MvpNetResult(isSuccess = false, netRequestCode = 0)
                            fun fail(errorMsg: String, errorCode: Int) {
                            }
                        },
                        NetApiInstance.netApi.getForumLikeList(currentPage, PAGE_SIZE, id),
                        0
                )
            }
        }
    }

    /**
     * des:获取回复列表
     */
    open fun getReplyData(loadType: LoadType, type: Int = 0) {
        // LOAD and FLASH reset to page 1. A page-based MORE (type 1) moves the page forward before
        // the request, and fail moves it back, so page 2 becomes 3 and returns to 2 on failure.
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            currentCommentPage = 1
        } else if (type == 1) {
            currentCommentPage++
        }
        forumDetailData?.run {
            CreateTaskFactory.createTask(
                    object : NetCallBack() {
                        @MvpNetResult(isSuccess = true, netRequestCode = 0)
                        fun success(baseResponse: ReplyListData?) {
                            // Overwritten with the newest page only, which can also be null, so
                            // the next MORE cursor comes from this page's last record.
                            forumReplyListData = baseResponse
                            val size = baseResponse?.records?.size ?: 0
                            // More pages are assumed only when the page is full and the server
                            // agrees. For example, 10 records with hasMore() true gives true, and
                            // 7 records gives false.
                            val hasMore = size >= PAGE_SIZE && baseResponse != null && baseResponse.hasMore()
                            onGetForumReply(baseResponse, loadType, hasMore)
                        }

                        @MvpNetResult(isSuccess = false, netRequestCode = 0)
                        fun fail(errorMsg: String, errorCode: Int) {
                            if (type == 1 && loadType != LoadType.LOAD && loadType != LoadType.FLASH) {
                                currentCommentPage--
                            }
                            onGetForumReplyFail(loadType)
                        }
                    },
                    if (type == 0) {
                        NetApiInstance.netApi.getForumReplyList(getReplyDataLastId(loadType), PAGE_SIZE, id)
                    } else {
                        NetApiInstance.netApi.getForumReplyListByPage(currentCommentPage.toString(), PAGE_SIZE, id)
                    },
                    0
            )
        }

    }

    /**
     * des:设置审核状态
     */
    open fun initAuditStatus(forumDetailData: ForumDetailData?, rtvAuditStatus: TextView) {
        // Only the post's owner or a verifier can see audit text, and a deleted post always shows
        // the deleted text.
        forumDetailData ?: return
        //不是本人并且不是编辑，不需要查看审核的说明
        var auditText: CharSequence? = null
        if (ForumDetailActivity.isSelfForum(forumDetailData) || isForumVerify) {
            if (forumDetailData.deleted == 1) {
                auditText = resources.getString(R.string.forum_audit_del)
            } else {
                when (forumDetailData.auditStatus) {
                    // Status 0 shows auditing, 2 shows waiting and 5 shows the rejection remark.
                    // Status 1 shows passed only to a verifier, and other statuses show nothing.
                    0 -> {
                        auditText = resources.getString(R.string.forum_auditing)
                    }
                    1 -> {
                        //审核通过时只有编辑进入才显示审核状态
                        if (isForumVerify) {
                            auditText = resources.getString(R.string.forum_audit_pass)
                        }
                    }
                    2 -> {
                        auditText = resources.getString(R.string.forum_audit_wait)
                    }
                    5 -> {
                        auditText = String.format("审核未通过：%s", forumDetailData.auditRemark)
                    }
                    else -> {
                    }
                }
            }
        }
        //不是隐藏，就是修改文案
        if (auditText.isNullOrEmpty()) {
            // With no text the view is hidden. Otherwise only its text changes and its visibility
            // stays as it was.
            rtvAuditStatus.visibility = View.GONE
        } else {
            rtvAuditStatus.text = auditText
        }
    }

    /**
     * des:帖子可见时调用
     */
    open fun initWhenShow() {}

    /**
     * des:获取帖子的详情
     */
    open fun initWhenShowGetData(forumId: String?, position: Int) {
        // A null id does nothing. Success replaces forumDetailData, even with null, before the
        // hook runs, and failure is silent.
        forumId?.let {
            CreateTaskFactory.createTask(
                    object : NetCallBack() {
                        @MvpNetResult(isSuccess = true, netRequestCode = 0)
                        fun success(baseResponse: ForumDetailData?) {
                            forumDetailData = baseResponse
                            onGetForumDetailAgain(baseResponse)
                        }

                        @MvpNetResult(isSuccess = false, netRequestCode = 0)
                        fun fail(errorMsg: String, errorCode: Int) {

                        }
                    },
                    NetApiInstance.netApi.getForumDetail(ForumIdRequest(forumId)),
                    0
            )
        }
    }


    /**
     * des:把权限结果转给分享弹窗和js桥接
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The share dialog gets the permission result only while it is showing, and the JS bridge
        // only when it is turned on.
        if (shareDialog?.isShowing == true) shareDialog?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getJsProxy()?.onRequestPermissionsResult(requestCode, permissions.asList(), grantResults.asList())
    }

    /**
     * des:点击右侧进行分享
     */
    fun onToolbarRightClick() {
        forumDetailData?.run {
            val shareBean: UMengToolsInit.ShareBean = UMengToolsInit.ShareBean(
                    getShareTitle(this),
                    shareLinkUrl,
                    pic,
                    XSBCoreApplication.getInstance().resources.getString(R.string.forum_detail_share_content)
            )
            // Sharing is open for other people's posts, but for one's own post only when
            // auditStatus is 1.
            val isCan = !ForumDetailActivity.isSelfForum(this) || auditStatus == 1
            // Owner with auditStatus 0 gets delete only; an owner with any other status gets edit
            // and delete; anyone else gets report and dislike.
            val gridItems = if (ForumDetailActivity.isSelfForum(this)) {
                //如果当前审核状态为空或者不为0才可以编辑帖子
                if (auditStatus == 0) {
                    arrayOf(XSBBottomGridDialog.getGridItem(R.mipmap.app_share_icon_del_dialog, "删除"))
                } else {
                    arrayOf(XSBBottomGridDialog.getGridItem(R.mipmap.app_share_icon_edit_dialog, "编辑"), XSBBottomGridDialog.getGridItem(R.mipmap.app_share_icon_del_dialog, "删除"))
                }
            } else {
                arrayOf(XSBBottomGridDialog.getGridItem(R.mipmap.app_share_icon_report_dialog, "举报"), XSBBottomGridDialog.getGridItem(R.mipmap.app_share_icon_dislike_dialog, "不感兴趣"))
            }
            // Items are dispatched by title, so these strings must match the item titles exactly.
            shareDialog = ShareUtil.showShareDialog(activity,
                    shareBean ,
                    ForumToolbarShareListener(this, this@BaseForumDetailFragment),
                    { _, entity, _, _ ->
                        when (entity.title) {
                            "删除" -> {
                                // Deletion starts only when the confirm button rt_ok is tapped;
                                // DeleteForumCallback handles the result.
                                Util.showConfirmDialog(activity, { view ->
                                    if (view?.id == R.id.rt_ok) {
                                        CreateTaskFactory.createTask(DeleteForumCallback(this@BaseForumDetailFragment, this), NetApiInstance.netApi.deleteForum(ForumIdRequest(id)), 0)
                                    }
                                }, "确定删除?", "取消", "删除")
                            }
                            "复制链接" -> {
                                // Runs the share task for this post id and logs a share event with
                                // no platform.
                                ForumDetailActivity.doShareTask(id, XSBCoreApplication.getInstance())
                                ForumDetailActivity.onShareResultAnalytics(XSBCoreApplication.getInstance(), null, forumDetailData)
                            }
                            "编辑" -> {
                                // Picks the editor route by post type, and an unknown type falls
                                // back to the image-text editor. The post id goes along in the
                                // bundle.
                                val path = when (postType) {
                                    2 -> {
                                        R.string.are_router_post_link_forum
                                    }
                                    3 -> {
                                        R.string.are_router_post_video_forum
                                    }
                                    4 -> {
                                        R.string.are_router_post_NewImageText_forum
                                    }
                                    1 -> {
                                        R.string.are_router_post_ImageText_forum
                                    }
                                    else -> {
                                        R.string.are_router_post_ImageText_forum
                                    }
                                }

                                val bundle = Bundle().apply {
                                    putString("id", this@run.id)
                                }

                                JumpUtils.activityJump(this@BaseForumDetailFragment, path, bundle)
                            }
                            "不感兴趣" -> {
                                //未登录直接跳转登录，并返回到当前页面处理
                                if (RequestUtil.checkLoginAndToLogin(this@BaseForumDetailFragment, DisLike_REQUEST_CODE)) return@showShareDialog
                                disLike(this)
                            }
                            "举报" -> {
                                //未登录直接跳转登录，并返回到当前页面处理
                                if (RequestUtil.checkLoginAndToLogin(this@BaseForumDetailFragment, REPORT_REQUEST_CODE)) return@showShareDialog
                                jumpForumReport(id)
                            }
                        }
                    },
                    isCan,
                 *gridItems
            )
            // The share row is shown only when sharing is allowed, matching isCan.
            shareDialog?.topRecyclerView?.visibility = if (isCan) View.VISIBLE else View.GONE
            shareDialog?.show()
        }
    }

    /**
     * des:帖子不感兴趣
     */
    private fun disLike(forumDetailData: ForumDetailData?) {
        // A null post does nothing. On success inside ForumDetailActivity, the post id goes back
        // as RESULT_OK and the activity finishes. In other hosts, delSuccess gets type 1.
        forumDetailData ?: return
        CreateTaskFactory.createTask(
            object : NetCallBack() {

                @MvpNetResult(isSuccess = true)
                fun success(baseResponse: BaseResponse?) {
                    if (activity is ForumDetailActivity) {
                        activity?.apply {
                            val intent = Intent()
                            intent.putExtra("id", forumDetailData.id)
                            setResult(Activity.RESULT_OK, intent)
                        }
                        activity?.finish()
                    } else {
                        delSuccess(forumDetailData, 1)
                    }
                }

                @MvpNetResult(isSuccess = false)
                fun fail(msg: String?, errorCode: Int) {
                    ToastUtils.showTopTextToast(activity, msg)
                }
            },
            NetApiInstance.netApi.forumDislike(ForumIdRequest(forumDetailData.id)),
            0
        )
    }

    /**
     * des:帖子删除或不感兴趣成功
     */
    open fun delSuccess(forumDetailData: ForumDetailData, type: Int) {

    }


    /**
     * des:跳转到帖子的举报界面
     */
    private fun jumpForumReport(id: String?) {
        // A null or empty id opens nothing.
        if (!id.isNullOrEmpty()) {
            val path = R.string.are_router_forum_report
            val bundle = Bundle().apply {
                putString("id", id)
            }
            JumpUtils.activityJump(
                    this,
                    path,
                    bundle
            )
        }
    }

    /**
     * des:重写这个方法可以控制自己是否需要补充js桥接
     */
    open fun hasJsProxy(): Boolean {
        // Subclasses return true to have getJsProxy create the bridge and receive activity and
        // permission results.
        return false
    }


}
