/*
 * Renders a forum post detail screen as one scrolling list: a comment RecyclerView whose header
 * holds the post body web view, the title with its review-status tag, the author or reporter
 * header, and the like and share bars. The host calls setForumDetail to fill the header, then
 * setForumReply or setForumReplyFail to finish each page of comments. Paging and the comment-order
 * tab call getReplyData on the hosting BaseForumDetailFragment, and commentLoadType carries the
 * chosen order between them. Like, follow and reward taps update views and send requests through
 * CreateTaskFactory with NetApiInstance calls. The companion helpers take their views and data as
 * parameters, so they work on any matching binding without a view instance.
 */
package com.tormenix.xsb_richEditText.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumDetailContentLayoutBinding
import com.tormenix.xsb_richEditTex.databinding.ForumDetailRecyclerviewLayoutBinding
import com.tormenix.xsb_richEditTex.databinding.ForumIncludeUserWithMedalsBinding
import com.tormenix.xsb_richEditTex.databinding.IncludeForumLikesBinding
import com.tormenix.xsb_richEditTex.databinding.IncludeLayoutForumTitleBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.adapters.viewholder.ForumDetailLikeHolder
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.multitype.MultiTypeAdapter
import com.tormenix.xsb_richEditText.fragment.BaseForumDetailFragment
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumLikeListData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.pribevan.xsb_news_common.request.ForumIdRequest
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.view.IBaseView
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.Utils
import com.pribevan.view.RoundTextView
import com.pribevan.view.setImages
import com.pribevan.view.webview.BaseWebView
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.web.BaseWebPresenter
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.Account
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.widget.AlignCornerTextView
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ForumDetailContentView : LinearLayout {
    /**
     * Created lazily and first read in the constructor, where it is set as the list adapter;
     * forumDetailData is still null then, so the reply-image flag starts false until
     * setForumDetail sets showCommentPic from allowReplyImg. Both count callbacks receive this
     * view.
     */
    val commentAdapter: ForumCommentAdapter by lazy {
        ForumCommentAdapter(
            false,
            forumDetailData?.allowReplyImg == 1,
            null,
            IncreaseCommentCountCallback(this@ForumDetailContentView)
        ).apply {
            delCallBackLambda = DecreaseCommentCountCallback(this@ForumDetailContentView)
        }
    }
    /**
     * Comment order, 0 or 1. The title tabs set it, and loadMore reuses it so later pages keep the
     * same order.
     */
    var commentLoadType = 0
    /**
     * Paging, tab reloads, focus blocking and the JS proxy only act when this is a
     * BaseForumDetailFragment; intiWebView also needs it, or else the context, to implement
     * IBaseView.
     */
    var fragment: Fragment? = null

    /**
     * Read once on first use; false whenever the context is not a ForumDetailActivity. When true,
     * the comment block, like bar and share bar are hidden and the title shows audit labels.
     */
    val isForumVerify: Boolean by lazy {
        (context as? ForumDetailActivity)?.isForumVerify ?: false
    }

    var forumDetailData: ForumDetailData? = null

    private var forumLikeListData: ForumLikeListData? = null
    private var replyListData: ReplyListData? = null
    var shareCallBack: ForumDetailBottomShareCallBack? = null
    var javaScriptObjectInterface: NewsJavaScriptObjectInterface<*>? = null

    var callback: ForumDetailCallback? = null
    /**
     * Last value passed to setCommentUm; starts as "0".
     */
    var commentCount: String? = "0"
    /**
     * Outer layout, assigned in the constructor; nothing here sets it back to null.
     */
    var mBinding: ForumDetailRecyclerviewLayoutBinding? = null
    /**
     * Post header, added as the list's header view so it scrolls together with the comments.
     */
    lateinit var contentLayoutBinding: ForumDetailContentLayoutBinding
    /**
     * Values of the hosting activity's "jsjs" and "csscss" intent extras, URL-decoded; null when
     * the context is not an Activity. intiWebView passes them to the web view.
     */
    var jsjs: String? = null
    var csscss: String? = null


    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // Inflated without attaching, then added explicitly as this LinearLayout's child.
        val binding1 = ForumDetailRecyclerviewLayoutBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        mBinding = binding1
        addView(binding1.root)
        // The RecyclerView is passed only as the parent for layout params; the view is attached as
        // a header, not as a direct child.
        contentLayoutBinding = ForumDetailContentLayoutBinding.inflate(
            LayoutInflater.from(context), mBinding?.xrvComment, false
        )
        mBinding?.xrvComment?.apply {
            // setFlashEnable(false), and onFlash below is empty; only loadMore does any work.
            this.setFlashEnable(false)
                ?.setIsHuiTan(false)
            this.addHeaderView(contentLayoutBinding.root)
            layoutManager = LinearLayoutManager(context)
            // This first access builds the lazy commentAdapter.
            adapter = commentAdapter
        }
        mBinding?.xrvComment?.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
            override fun onFlash() {}
            // Requests the next page in the current commentLoadType. If the fragment is not a
            // BaseForumDetailFragment nothing is requested here.
            override fun loadMore() {
                val forumDetailFragment: BaseForumDetailFragment<*>? = if (fragment is BaseForumDetailFragment<*>) {
                    fragment as BaseForumDetailFragment<*>
                } else null

                forumDetailFragment?.getReplyData(LoadType.MORE, commentLoadType)
            }
        })
        // Read in the constructor, so both are set before setForumDetail builds the web view.
        jsjs = getUrlParamsString("jsjs", context)
        csscss = getUrlParamsString("csscss", context)
        // Tab 0 or 1 sets the order and reloads from the first page with LoadType.LOAD; any other
        // index is ignored.
        contentLayoutBinding.forumNewHotTitle.onItemSelect = {
            if (it == 0) {
                val detailFragment: BaseForumDetailFragment<*>? = if (fragment is BaseForumDetailFragment<*>) {
                    fragment as BaseForumDetailFragment<*>
                } else null
                commentLoadType = 0
                detailFragment?.getReplyData(LoadType.LOAD, commentLoadType)
            } else if (it == 1) {
                val detailFragment: BaseForumDetailFragment<*>? = if (fragment is BaseForumDetailFragment<*>) {
                    fragment as BaseForumDetailFragment<*>
                } else null

                commentLoadType = 1
                detailFragment?.getReplyData(LoadType.LOAD, commentLoadType)
            }

        }

    }

    /**
     * Forwards one reply to the adapter; ForumCommentAdapter does the merging.
     */
    fun assembleReplyList(replyData: ReplyData) {
        commentAdapter.assembleReplyList(replyData)
    }

    /**
     * Maps a size level to a size: 0 gives 16, 1 gives 18, and any other value, negative ones
     * included, gives 20.
     */
    private fun getTextSize(textSizeType: Int): Int {
        return when (textSizeType) {
            0 -> 16
            1 -> 18
            else -> 20
        }
    }

    /**
     * Always returns false.
     */
    fun isCotent(): Boolean {
        return false
    }

    /**
     * Cancels a pending scroll and clears the field, so scrollToComment after a re-attach can post
     * a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(scrollToComment)
        scrollToComment = null
    }

    private var scrollToComment: Runnable? = null
    /**
     * Posts the scroll once, 1350 ms later. While the field holds a Runnable, further calls do
     * nothing, even after it has run. When it runs it sets FOCUS_BEFORE_DESCENDANTS, lifting the
     * block intiWebView may have set, and places adapter position 2 at the comment-title-height
     * offset from the top.
     */
    fun scrollToComment() {
        if (scrollToComment == null) {
            scrollToComment = Runnable {
                contentLayoutBinding.root.descendantFocusability =
                    ViewGroup.FOCUS_BEFORE_DESCENDANTS
                removeCallbacks(scrollToComment)
                (mBinding?.xrvComment?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    2,
                    resources.getDimensionPixelOffset(R.dimen.forum_detail_comment_title_height)
                )
            }
            postDelayed(
                scrollToComment,
                1350L
            )
        }
    }

    /**
     * Stores the count and writes it into the comment label; a null count is formatted as the text
     * "null".
     */
    fun setCommentUm(count: String?) {
        commentCount = count
        contentLayoutBinding.tvComment.text = String.format("评论·%s", count)
        contentLayoutBinding.llComment.visibility = if (isForumVerify) GONE else VISIBLE
    }

    /**
     * Fills the header from the post. The adapter flags update even for null, but every view is
     * bound only for a non-null post. Order matters: initHeaderIsReporter later overrides the
     * location visibility set here and hides it for reporter posts, and the tvState re-anchoring
     * reads the tvUserIntro visibility that setUserNameWithMedalBean sets just before.
     */
    fun setForumDetail(forumDetailData: ForumDetailData?) {
        this.forumDetailData = forumDetailData
        commentAdapter.showCommentPic = forumDetailData?.allowReplyImg == 1
        commentAdapter.isReport = forumDetailData?.isReporter
        if (null != forumDetailData) {
            // Keeps the JS bridge returned by the web presenter.
            javaScriptObjectInterface = intiWebView(contentLayoutBinding.webView, forumDetailData)
            // 设置显示
            setTitleStatus(contentLayoutBinding.tvTitle, contentLayoutBinding.tvAuthorFail, forumDetailData, isForumVerify)
            contentLayoutBinding.tvLocation.text = forumDetailData.location
            contentLayoutBinding.tvLocation.visibility = if (TextUtils.isEmpty(forumDetailData.location)) GONE else VISIBLE
            setCommentUm(forumDetailData.commentNum)
            setUserNameWithMedalBean(contentLayoutBinding.includeUser, forumDetailData.apiSimpleUserVO, isForumVerify, fragment)
            tvStateText(forumDetailData, contentLayoutBinding.includeUser)
            contentLayoutBinding.includeUser.tvUserIntro.let {
                // With an intro line showing, tvState is detached from its right-of anchor and its
                // left edge is aligned to the avatar frame with no margin.
                if (it.visibility == View.VISIBLE) {
                    (contentLayoutBinding.includeUser.tvState.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        leftToRight = ConstraintLayout.LayoutParams.UNSET
                        leftToLeft = contentLayoutBinding.includeUser.flHeader.id
                        leftMargin = 0
                    }
                }
            }
            // 处理记者发帖样式
            initHeaderIsReporter(forumDetailData)
            // 设置标签
            if (forumDetailData.isReporter == 1) {
                // Reporter posts show the subject in the reporter chip and others in the normal
                // chip; the unused chip is hidden.
                contentLayoutBinding.rtvSubjectName.visibility = GONE
                setSubjectName(contentLayoutBinding.rtvReporterSubjectName, forumDetailData)
            } else {
                contentLayoutBinding.rtvReporterSubjectName.visibility = GONE
                setSubjectName(contentLayoutBinding.rtvSubjectName, forumDetailData)
            }
            // 设置点赞
            forumDetailData.isZan.let {
                // isZan 1 means liked; the count comes from zanNumCount.
                updateLikeContainer(it == 1, forumDetailData.zanNumCount)
            }
            // Set again on every call; setOnClickListener replaces the previous listener.
            contentLayoutBinding.likeContainer.tvLike.setOnClickListener {
                onClickLike()
            }

        }
    }

    /**
     * Switches the header between the normal author block and the reporter layout (isReporter ==
     * 1). Reporter posts hide the author block, location and comment divider, show the reporter
     * name and time lines, and anchor the reward icon between rtvReporter and
     * rtvReporterSubjectName. The like and share bars show only for reporter posts outside audit
     * mode.
     */
    private fun initHeaderIsReporter(forumDetailData: ForumDetailData?) {
        val reporter = forumDetailData?.isReporter == 1
        // 处理记者发帖样式
        contentLayoutBinding.includeUser.root.visibility = if (reporter) GONE else VISIBLE
        // Runs after the author block's visibility is set, because rewardAuthor changes the
        // block's right margin only when the block is visible.
        rewardAuthor(
            fragment,
            contentLayoutBinding.imgRewardReporter, forumDetailData, contentLayoutBinding.includeUser.root
        )

        contentLayoutBinding.tvLocation.visibility =
            if (!reporter && !TextUtils.isEmpty(forumDetailData?.location)) VISIBLE else GONE
        contentLayoutBinding.viewCommentLine.visibility = if (reporter) GONE else VISIBLE
        contentLayoutBinding.rtvReporter.visibility = if (reporter) VISIBLE else GONE
        contentLayoutBinding.rtvReporterTime.visibility = if (reporter) VISIBLE else GONE
        // 记者昵称： apiSimpleUserVO.nickname
        contentLayoutBinding.rtvReporter.text = "${context.getString(R.string.app_name)}客户端  ${
            forumDetailData?.reporterPostName ?: "全民记者"
        }：${forumDetailData?.apiSimpleUserVO?.nickname ?: ""}"
        // The name line above uses a fixed label when reporterPostName is null and an empty
        // nickname when there is none. Here a null viewCount shows as 0; e.g. viewTime "T" and
        // viewCount 25 give "T  25" plus the read suffix.
        contentLayoutBinding.rtvReporterTime.text =
            "${forumDetailData?.viewTime ?: ""}  ${forumDetailData?.viewCount ?: "0"}阅读"
        val rewardParams = contentLayoutBinding.imgRewardReporter.layoutParams
        if (rewardParams is ConstraintLayout.LayoutParams && reporter) {
            rewardParams.topToTop = R.id.rtvReporter
            rewardParams.bottomToBottom = R.id.rtvReporterSubjectName
        }
        contentLayoutBinding.likeContainer.root.visibility =
            if (!reporter || isForumVerify) GONE else VISIBLE

        contentLayoutBinding.bottomShare.root.visibility =
            if (!reporter || isForumVerify) GONE else VISIBLE
        // Maps the five share buttons to indices 0 to 4, which are passed to shareCallBack with
        // the post; taps do nothing while shareCallBack is null.
        val onClickListener =
            OnClickListener { v: View ->
                if (shareCallBack != null) {
                    when (v.id) {
                        R.id.img_share_weChat -> shareCallBack!!.onClick(0, forumDetailData)
                        R.id.img_share_weChatFriend -> shareCallBack!!.onClick(1, forumDetailData)
                        R.id.img_share_qq -> shareCallBack!!.onClick(2, forumDetailData)
                        R.id.img_share_dingDing -> shareCallBack!!.onClick(3, forumDetailData)
                        R.id.img_share_more -> shareCallBack!!.onClick(4, forumDetailData)
                        else -> {
                        }
                    }
                }
            }
        contentLayoutBinding.bottomShare.imgShareWeChat.setOnClickListener(onClickListener)
        contentLayoutBinding.bottomShare.imgShareWeChatFriend.setOnClickListener(onClickListener)
        contentLayoutBinding.bottomShare.imgShareQq.setOnClickListener(onClickListener)
        contentLayoutBinding.bottomShare.imgShareDingDing.setOnClickListener(onClickListener)
        contentLayoutBinding.bottomShare.imgShareMore.setOnClickListener(onClickListener)
    }

    /**
     * Stores the page and passes its records, the load type and hasMore to the list's
     * notifyComplete.
     */
    fun setForumReply(
        replyListData: ReplyListData?,
        loadType: LoadType,
        hasMore: Boolean
    ) {
        this.replyListData = replyListData
        if (mBinding != null)
            mBinding?.xrvComment?.notifyComplete(
                loadType,
                replyListData?.records,
                hasMore
            )
    }

    /**
     * Stops the indicator for that load type and passes the load-more error text.
     */
    fun setForumReplyFail(loadType: LoadType) {
        if (mBinding != null) {
            mBinding?.xrvComment?.stopFlashOrLoad(
                loadType, context.getString(R.string.news_load_more_error)
            )
        }
    }

    /**
     * Configures the post web view (focus, extra JS and CSS, default text size) and returns the JS
     * interface that BaseWebPresenter.initHtmlWebView builds from the post content and its script
     * and style lists.
     */
    private fun intiWebView(
        webView: BaseWebView,
        forumDetailData: ForumDetailData
    ): NewsJavaScriptObjectInterface<*> {
        webView.apply {
            this.requestFocus()
            this.requestFocusFromTouch()
            this.requestFocus(FOCUS_DOWN)
            setUrlJsAndCss(jsjs, csscss)
            setTextSize(resources.getInteger(R.integer.are_forum_default_text_size))
        }
        // Uses the fragment when it implements IBaseView, otherwise the context. If neither
        // implements it, this cast throws ClassCastException.
        val view: IBaseView = (fragment as? IBaseView ?: context) as IBaseView
        // 需要滑动到指定位置时阻止子控件抢占焦点
        val detailFragment = fragment as? BaseForumDetailFragment<*>
        // The Runnable in scrollToComment lifts this block when it runs.
        if (detailFragment?.getScrollToTarget() == 1) {
            contentLayoutBinding.root.descendantFocusability =
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }

        val presenter = BaseWebPresenter(view)
        // ScrollToCommentWebLoadListener receives the IBaseView and this view; the JS proxy is
        // null unless the fragment is a BaseForumDetailFragment.
        return presenter.initHtmlWebView(
            contentLayoutBinding.webView,
            forumDetailData.content,
            forumDetailData.content_js_list,
            forumDetailData.content_css_list,
            ScrollToCommentWebLoadListener(view, this),
            (fragment as? BaseForumDetailFragment<*>)?.getJsProxy()
        )

    }

    /**
     * A count of 0 gives no left padding and empty text. A positive count gets 5 dp padding and
     * Utils.formatCount text, e.g. 0 → "" and 12 → formatCount(12, true). A negative count gets
     * the padding but empty text. rtv_text is also cleared directly when the count is not
     * positive.
     */
    fun updateLikeContainer(tvLikeChoose: Boolean, repeatCount: Long) {


        val text_view = contentLayoutBinding.likeContainer.tvLike.findViewById<View>(R.id.rtv_text)
        if (repeatCount == 0L) {
            text_view!!.setPadding(
                0,
                0, 0, 0
            )
        } else {
            text_view!!.setPadding(DensityUtil.dpToPx(context, 5f), 0, 0, 0)
        }
        contentLayoutBinding.likeContainer.tvLike.isChoose = tvLikeChoose
        if (repeatCount > 0) Utils.formatCount(repeatCount, true)
        contentLayoutBinding.likeContainer.tvLike.setText(
            if (repeatCount <= 0) "" else Utils.formatCount(
                repeatCount,
                true
            ))
        if (repeatCount <= 0) {
            contentLayoutBinding.likeContainer.tvLike.rtv_text.text = ""
        }
    }

    /**
     * Toggles the content like before the request returns. Stops when no post is set or when the
     * login check returns true. Analytics get the new state before the toggle; then the button,
     * isZan and the activity are updated, the text is set from zanNum (empty for "0"), and
     * zanForum is sent.
     */
    private fun onClickLike() {
        if (forumDetailData == null) return
        val tvThumbsNum = contentLayoutBinding.likeContainer.tvLike

        // 登录判断
        if (RequestUtil.checkLoginAndToLogin(context, 10)) {
            return
        }
        ForumDetailActivity.onZanAnalytics(context, !tvThumbsNum.isChoose, forumDetailData)

        tvThumbsNum.isChoose = !tvThumbsNum.isChoose

        forumDetailData?.isZan = if (tvThumbsNum.isChoose) 1 else 0
        (context as? ForumDetailActivity)?.clickContentLike(tvThumbsNum.isChoose)
        var s: String
        if (forumDetailData?.zanNum == "0") {
            s = ""
        } else {
            s = forumDetailData?.zanNum.toString()
        }
        tvThumbsNum.setText(s)

        //点赞
        CreateTaskFactory.createTask(
            ForumLikeCallback {
                // Flips the button, isZan and the activity notification back to the opposite state
                // whenever ForumLikeCallback invokes this lambda.
                tvThumbsNum.isChoose = !tvThumbsNum.isChoose
                forumDetailData?.isZan = if (tvThumbsNum.isChoose) 1 else 0
                (context as? ForumDetailActivity)?.clickContentLike(tvThumbsNum.isChoose)
            },
            NetApiInstance.netApi.zanForum(ForumIdRequest(forumDetailData?.id)),
            0
        )
    }

    /**
     * Stateless helpers that bind header data to the views they are given.
     */
    companion object {
        /**
         * 跳转到登录-打赏
         */
        const val rewardAuthorToLogin = 12187

        /**
         * Null or empty becomes a single space, so the status prefixes in setTitleStatus are
         * always followed by text and never by "null"; e.g. null → " ", "Hi" → "Hi".
         */
        fun getNoEmptyTitle(title: String?): String? {
            if (TextUtils.isEmpty(title)) {
                return " "
            }
            return title
        }

        /**
         * Reads the extra through JumpUtils and URL-decodes it as UTF-8. Returns null for a
         * non-Activity context. An empty value is returned without decoding, and on
         * UnsupportedEncodingException the raw value is kept.
         */
        fun getUrlParamsString(key: String?, context: Context?): String? {
            if (context !is Activity) return null
            var value = JumpUtils.getString(
                key, context.intent
            )
            try {
                if (!TextUtils.isEmpty(value)) {
                    value = URLDecoder.decode(value, "utf-8")
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return value
        }

        /**
         * Sets the follow button's label, colour and click. The button is hidden in audit mode, or
         * when a user is logged in and the account id equals the author's userId. Followed
         * (isFocus == 1) uses the grey colour, others the theme colour. For a null user the button
         * is left as it was.
         */
        fun initAttentionText(
            apiSimpleUserVO: SimpleUserData?, isForumVerify: Boolean, textView: RoundTextView,
            fragment: Fragment?, loginCode: Int
        ) {

            // 初始化关注按钮
            if (apiSimpleUserVO == null) return
            val isAttention = apiSimpleUserVO.isFocus == 1
            textView.apply {
                text = if ( isAttention) "已关注" else resources.getString(
                    R.string.forum_add_notice
                 )
                visibility =
                    if (isForumVerify || (XSBCoreApplication.getInstance().isLogin
                            && TextUtils.equals(apiSimpleUserVO.userId, (XSBCoreApplication.getInstance().account as Account).id))
                    )
                        GONE
                    else VISIBLE
                setRoundBg(
                    ResourcesCompat.getColor(
                        resources,
                        if (isAttention) R.color._9CA1A7 else R.color.color_normal_theme,
                        null
                    )
                )
                setOnClickListener { clickAttention(it, fragment, apiSimpleUserVO, loginCode) }
            }

        }

        /**
         * Sends focusUser. On success it flips isFocus locally without reading the response, then
         * relabels and recolours the button the same way initAttentionText does. On failure it
         * shows the error text as a top toast. view must be a RoundTextView, which holds for the
         * listener set in initAttentionText.
         */
        private fun clickAttention(
            view: View,
            fragment: Fragment?,
            apiSimpleUserVO: SimpleUserData,
            loginCode: Int
        ) {

            // Stops when the login check returns true, passing loginCode as the request code.
            if (RequestUtil.checkLoginAndToLogin(fragment, loginCode))
                return
            CreateTaskFactory.createTask(
                object : NetCallBack() {
                    //关注回调
                    @MvpNetResult(isSuccess = true)
                    fun success(baseResponse: BaseResponse?) {
                        apiSimpleUserVO.isFocus = if (apiSimpleUserVO.isFocus == 1) 0 else 1
                        val isAttention = apiSimpleUserVO.isFocus == 1
                        (view as RoundTextView).apply {
                            text = if (isAttention) "已关注" else resources.getString(
                                R.string.forum_add_notice
                            )
                            setRoundBg(
                                ResourcesCompat.getColor(
                                    resources,
                                    if (isAttention) R.color._9CA1A7 else R.color.color_normal_theme,
                                    null
                                )
                            )
                        }
                    }

                    @MvpNetResult(isSuccess = false)
                    fun fail(errorMsg: String?, errorCode: Int?) {
                        ToastUtils.showTopTextToast(view.context, errorMsg)
                    }
                }, NetApiInstance.netApi.focusUser(apiSimpleUserVO.userId), 0
            )
        }

        /**
         * Shows the reward icon only outside audit mode, when sendScoreStatus is true, the post
         * has an author and it is not the user's own post. A visible icon gets the animated image
         * through Glide. The context may be a fragment or a context; when it is null, the tapped
         * view's context is used for the login check.
         */
        fun rewardAuthor(
            context: Any?, imgRewardReporter: ImageView?, forumDetailData: ForumDetailData?,
            userHeaderView: View?
        ) {
            if (imgRewardReporter != null) {
                imgRewardReporter.visibility =
                    if ((imgRewardReporter.context as? ForumDetailActivity)?.isForumVerify == true) {
                        GONE
                    } else if (forumDetailData?.sendScoreStatus == true
                        && forumDetailData.apiSimpleUserVO != null
                        && ForumDetailActivity.isSelfForum(forumDetailData).not()
                    ) {
                        VISIBLE
                    } else {
                        GONE
                    }
            }
            if (imgRewardReporter?.visibility == View.VISIBLE) {
                // 处理动画红包
                Glide.with(imgRewardReporter).load(R.mipmap.forum_reward_user_icon_gif)
                    .into(imgRewardReporter)

            }
            // 如果打赏icon隐藏，需要更改头像的右边的摆放位置
            if (userHeaderView?.visibility == View.VISIBLE) {
                // Right margin of the visible author block: 61 dp when the reward icon shows,
                // otherwise 0 dp for postType 3 and 13 dp for every other type.
                val userHeaderParams = userHeaderView.layoutParams
                if (userHeaderParams is MarginLayoutParams) {
                    userHeaderParams.rightMargin =
                        if (imgRewardReporter?.visibility == View.VISIBLE) DensityUtil.dpToPx(userHeaderView.context, 61f) /* 48 + 13 */ else DensityUtil.dpToPx(
                            userHeaderView.context, if (forumDetailData?.postType == 3) 0f else 13f
                        )

                }
            }

            // The click is attached only when there is a post with an author; hiding the icon does
            // not remove it.
            if (imgRewardReporter != null && forumDetailData != null && forumDetailData.apiSimpleUserVO != null) {
                imgRewardReporter.setOnClickListener {
                    if (RequestUtil.checkLoginAndToLogin(
                            context ?: it.context, rewardAuthorToLogin
                        )
                    ) return@setOnClickListener
                    rewardAuthorNet(forumDetailData.apiSimpleUserVO, imgRewardReporter)
                }
            }
        }

        /**
         * Sends rewardUser for the author's id; RewardAuthorCallback receives the user and the
         * icon.
         */
        fun rewardAuthorNet(apiSimpleUserVO: SimpleUserData?, imgRewardReporter: ImageView?) {
            CreateTaskFactory.createTask(
                RewardAuthorCallback(
                    apiSimpleUserVO,
                    imgRewardReporter
                ), NetApiInstance.netApi.rewardUser(apiSimpleUserVO?.userId), 0
            )
        }

        /**
         * Binds the liked-users strip. Returns when the list data or the binding is null. No
         * records hides the strip. With records it shows for postType 4, and for other types it
         * hides for reporter posts and shows for the rest. The heart updates isZan and
         * callback.onClickLike before the request, after analytics get the new state.
         */
        fun setForumLikes(
            fragment: Fragment?, forumDetailData: ForumDetailData?,
            forumLikeListData: ForumLikeListData?, includeForum: IncludeForumLikesBinding?,
            callback: ForumDetailCallback, loginCode: Int
        ) {
            if (forumLikeListData == null || includeForum == null) return
            //处理点赞数
            if (forumLikeListData.records.isNullOrEmpty()) {
                includeForum.root.visibility = GONE
            } else {
                if (forumDetailData?.postType != 4) {
                    includeForum.root.visibility = if (forumDetailData?.isReporter == 1) GONE else VISIBLE
                } else {
                    includeForum.root.visibility = VISIBLE
                }
                //处理点赞用户列表
                includeForum.rvLikes.layoutManager = LinearLayoutManager(fragment?.context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
                val adapter = MultiTypeAdapter()
                adapter.register(SimpleUserData::class.java, ForumDetailLikeHolder())
                adapter.items = if (forumLikeListData.records.isNullOrEmpty()) emptyList() else forumLikeListData.records!!
                includeForum.rvLikes.adapter = adapter
            }
            includeForum.ivLike.isSelected = forumDetailData?.isZan == 1
            includeForum.ivLike.setOnClickListener {
                if (RequestUtil.checkLoginAndToLogin(fragment, loginCode)) return@setOnClickListener
                ForumDetailActivity.onZanAnalytics(
                    fragment?.activity,
                    !includeForum.ivLike.isSelected,
                    forumDetailData
                )
                includeForum.ivLike.isSelected = !includeForum.ivLike.isSelected
                forumDetailData?.isZan = if (includeForum.ivLike.isSelected) 1 else 0
                callback.onClickLike(includeForum.ivLike.isSelected)
                CreateTaskFactory.createTask(
                    object : NetCallBack() {
                        @MvpNetResult(isSuccess = true, netRequestCode = 0)
                        fun success(response: BaseResponse?) {}

                        @MvpNetResult(isSuccess = false, netRequestCode = 0)
                        fun fail(errorMsg: String, errorCode: Int) {
                            // Failure reverts the selection, isZan and the callback to their
                            // previous state.
                            includeForum.ivLike.isSelected = !includeForum.ivLike.isSelected
                            forumDetailData?.isZan = if (includeForum.ivLike.isSelected) 1 else 0
                            callback.onClickLike(includeForum.ivLike.isSelected)
                        }
                    }, NetApiInstance.netApi.zanForum(ForumIdRequest(forumDetailData?.id)), 0
                )
            }
            //点赞更多
            includeForum.ivMore.setOnClickListener {
                // Opens the like-list route with the post id under the key "id".
                JumpUtils.activityJump(
                    fragment,
                    R.string.are_router_like_list,
                    Bundle().apply { putSerializable("id", forumDetailData?.id) })
            }
            // Each call adds one more ForumLikesMoreIconLayoutListener to the strip's global
            // layout events.
            includeForum.rvLikes.viewTreeObserver.addOnGlobalLayoutListener(
                ForumLikesMoreIconLayoutListener(fragment,includeForum)
            )
        }

        /**
         * Shows the subject chip only when isShowSubjectName == 1. A tap opens subjectLinkUrl, or
         * subjectDetailVO.linkUrl when that is empty. The listener is set only while the chip is
         * visible.
         */
        fun setSubjectName(rtvSubjectName: RoundTextView?, forumDetailData: ForumDetailData?) {
            rtvSubjectName?.apply {
                visibility =
                    if (forumDetailData?.isShowSubjectName == 1) VISIBLE else GONE
            }
            rtvSubjectName?.text = forumDetailData?.subjectName

            rtvSubjectName?.takeIf { it.visibility == View.VISIBLE }?.setOnClickListener {
                JumpUtils.activityJump(
                    it.context,
                    if (TextUtils.isEmpty(forumDetailData?.subjectLinkUrl)) {
                        forumDetailData?.subjectDetailVO?.linkUrl
                    } else {
                        forumDetailData?.subjectLinkUrl
                    }
                )
            }
        }

        /**
         * Uses the hot icon when recommendHotTag == 1 and 0 otherwise. With the icon, an empty
         * title is replaced by " "; without it, the title is passed as is, null included.
         */
        fun setTitleRecommendHotTag(tvTitle: AlignCornerTextView?, forumDetailData: ForumDetailData) {
            //设置标题和热帖标签
            val recommendHotTag: Int =
                if (forumDetailData.recommendHotTag == 1) R.mipmap.forum_item_forum_hot_icon else 0
            tvTitle?.setText(
                if (recommendHotTag == 0 || !TextUtils.isEmpty(
                        forumDetailData.title
                    )
                ) forumDetailData.title else " ", recommendHotTag
            )
        }

        /**
         * Prefixes the title with a coloured status tag. Other users' posts outside audit mode,
         * and the user's own approved posts outside audit mode, get the plain title through
         * setTitleRecommendHotTag. E.g. own post, not in audit mode, auditStatus 0: status 3,
         * title = review label + title, and a TagSpan covers the label's characters.
         */
        public fun setTitleStatus(
            tvTitle: AlignCornerTextView?, tvAuthorFail: TextView?, forumDetailData: ForumDetailData?
            , isForumVerify: Boolean
        ) {
            if (forumDetailData == null) return
            val appContext = XSBCoreApplication.getInstance()
            var bgColor = 0
            var textColorStart = 0
            var textColorLenth = 0
            // postType 3 takes the white background and the alternate text colour in each status
            // branch below.
            val isContent = forumDetailData.postType == 3
            //1. 非本人帖子且不在审核模式时只显示标题
            if (!ForumDetailActivity.isSelfForum(forumDetailData) && !isForumVerify) {
                setTitleRecommendHotTag(tvTitle, forumDetailData)
                return
            }
            if (!isForumVerify && forumDetailData.auditStatus == 1) {
                setTitleRecommendHotTag(tvTitle, forumDetailData)
                return
            }
            //2. 设置标签文字
            val status = if (forumDetailData.deleted == 1) {
                2 // 删除
            } else {
                // deleted == 1 overrides this. Outside audit mode, auditStatus 1 and 2 give 0, so
                // no tag is drawn; unknown values also give 0, and no branch yields 4.
                when (forumDetailData.auditStatus) {
                    0 -> 3 // 审核中
                    1 -> if (isForumVerify) 1 else 0 // 审核通过
                    2 -> if (isForumVerify) 5 else 0 // 打回修改
                    5 -> 6 //未通过
                    else -> 0
                }
            }
            //2.1 更改显示的文字
            var statusTxt: String? = null
            when (status) {
                0 -> statusTxt = null//默认
                1 -> statusTxt = appContext.getString(R.string.forum_audit_pass)  //审核通过
                2 -> statusTxt = tvTitle?.context?.getString(R.string.forum_audit_del) //删除
                3 -> statusTxt = appContext.getString(R.string.forum_auditing) //正在审核中
                5 -> statusTxt = appContext.getString(R.string.forum_audit_wait) //已经打回修改
                6 -> statusTxt = appContext.getString(R.string.forum_audit_fail) //未通过
            }
            //3.1 更改显示的背景颜色
            when (status) {
                1 -> { // 审核通过
                    bgColor = if (isContent) R.color.white else R.color._34B36A
                    textColorStart = if (isContent) R.color._34B36A else R.color._2634B36A
                    textColorLenth = statusTxt!!.length
                }
                2 -> {// 删除
                    bgColor = if (isContent) R.color.white else R.color._ff515961
                    textColorStart = if (isContent) R.color._FF797979 else R.color._26ff515961
                    textColorLenth = statusTxt?.length ?: 0
                }
                3 -> {// 审核中
                    bgColor = if (isContent) R.color.white else R.color._FFFF5900
                    textColorStart = if (isContent) R.color._FFFF5900 else R.color._26FF5900
                    textColorLenth = statusTxt!!.length
                }
                5 -> {// 打回修改
                    bgColor = if (isContent) R.color.white else R.color._FFFF5900
                    textColorStart = if (isContent) R.color._FFFF5900 else R.color._26FF5900
                    textColorLenth = statusTxt!!.length
                }
                6 -> {// 审核未通过
                    bgColor = if (isContent) R.color.white else R.color._ffbc3327
                    textColorStart = if (isContent) R.color._ffbc3529 else R.color._26bc3327
                    textColorLenth = statusTxt!!.length
                    // Only the rejected status fills tvAuthorFail, with auditRemark.
                    tvAuthorFail?.apply {
                        visibility = VISIBLE
                        text = String.format("审核未通过：%s", forumDetailData.auditRemark)
                    }
                }
                else -> {}
            }
            //4 更改相关信息
            val title = SpannableString(
                when (status) {
                    0 -> forumDetailData.title ?: "" //默认
                    1 -> appContext.getString(R.string.forum_audit_pass) + getNoEmptyTitle(forumDetailData.title)//审核通过
                    2 -> statusTxt + getNoEmptyTitle(forumDetailData.title)//删除
                    3 -> appContext.getString(R.string.forum_auditing) + getNoEmptyTitle(forumDetailData.title)//审核中
                    5 -> appContext.getString(R.string.forum_audit_wait) + getNoEmptyTitle(forumDetailData.title)//打回修改
                    6 -> appContext.getString(R.string.forum_audit_fail) + getNoEmptyTitle(forumDetailData.title)//未通过
                    else -> forumDetailData.title ?: ""
                }
            )
            // Status 0 leaves the length at 0, so no span is added; for status 2 a null label also
            // gives 0. The span starts at index 0, e.g. a 3-character label spans 0 to 3.
            if (textColorLenth != 0) {
                title.setSpan(
                    TagSpan(
                        appContext,
                        textColorStart,
                        4f, 2f, 4f,
                        2f, 0f, 3f, 10f,
                        bgColor, true, 2f
                    ), 0, textColorLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvTitle?.setText(title)
            //5设置底部状态信息
            if (!statusTxt.isNullOrEmpty()) {
                //设置审核状态
                tvAuthorFail?.parent?.let {
                    // The status chip is looked up in tvAuthorFail's parent; nothing happens if
                    // that parent has no tvForumVerifyStatus.
                    if ((it is ViewGroup)) {
                        val rtvForumVerifyStatus = it.findViewById<RoundTextView>(R.id.tvForumVerifyStatus)
                        rtvForumVerifyStatus?.apply {
                            visibility = VISIBLE
                            text = statusTxt
                            setTextColor(context.getColor(bgColor))
                            setRoundBg(context.getColor(textColorStart))
                        }
                    }
                }
            }
        }


        /**
         * With no medal images, shows the plain nickname; otherwise shows the nickname-with-medals
         * view and attaches UserMedalClickListener. Does nothing for a null user.
         */
        fun setUserMedalBean(
            apiSimpleUserVO: SimpleUserData?,
            binding: ForumIncludeUserWithMedalsBinding,
            fragment: Any?
        ) {
            if (apiSimpleUserVO == null) return
            val nickName = apiSimpleUserVO.nickname

            if (apiSimpleUserVO.medalImgUrls.isNullOrEmpty()) {
                binding.apply {
                    textWithImageAuthor.visibility = GONE
                    tvAuthor.visibility = VISIBLE
                    tvAuthor.text = nickName
                }
            } else {

                binding.apply {
                    textWithImageAuthor.visibility = VISIBLE
                    tvAuthor.visibility = GONE
                    textWithImageAuthor.setData(
                        nickName
                        , apiSimpleUserVO.medalImgUrls,
                        -1
                    )
                    textWithImageAuthor.onClickListener = (
                        UserMedalClickListener(
                            fragment, apiSimpleUserVO
                        )
                    )
                }
            }

        }

        /**
         * Fills the author block: medals, authentication icons, intro, circular avatar and follow
         * button. The intro prefers latestProfile over accountIntro, and tvUserIntro is selected
         * only when latestProfile is non-empty, so an accountIntro fallback shows unselected. An
         * avatar tap opens the user's link, and follow taps use login code 13.
         */
        fun setUserNameWithMedalBean(
            titleBinding: IncludeLayoutForumTitleBinding,
            apiSimpleUserVO: SimpleUserData?, isForumVerify: Boolean, fragment: Fragment?
        ) {
            if (apiSimpleUserVO == null) return
            titleBinding.apply {
                //勋章
                setUserMedalBean(apiSimpleUserVO,titleBinding.flAuthor,fragment)
                // Passes the container, 13, the number of authentication icons (0 when null) and a
                // binder for this user.
                setImages(
                    llVAuthenticationImg as ViewGroup,
                    13,
                    apiSimpleUserVO.authenticationIcons?.size ?: 0,
                    AuthorAuthenticationIconBinder(apiSimpleUserVO)
                )
                val profile = apiSimpleUserVO.latestProfile ?: apiSimpleUserVO.accountIntro
                if (profile.isNullOrEmpty()) {
                    titleBinding.tvUserIntro.visibility = View.GONE
                } else {
                    titleBinding.tvUserIntro.visibility = View.VISIBLE
                    titleBinding.tvUserIntro.text = profile
                    titleBinding.tvUserIntro.isSelected = !apiSimpleUserVO.latestProfile.isNullOrEmpty()
                }
                // 头像
                Glide.with(ivHeader).load(apiSimpleUserVO.headimgurl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivHeader)
                ivHeader.setOnClickListener {
                    JumpUtils.activityJump(fragment, apiSimpleUserVO.link)
                }
            }
            //设置关注
            initAttentionText(
                apiSimpleUserVO, isForumVerify, titleBinding.tvAddNotice, fragment,
                13
            )
        }

        /**
         * Joins the ip area, view time and view count into tvState, dropping each empty part
         * together with its trailing space. The ip area gets a prefix except for postType 3. E.g.
         * postType 1, ipArea "X", viewTime "T", viewCount "25" → prefix + "X T 25" + view suffix.
         */
        public fun tvStateText(forumDetailData: ForumDetailData?, includeUser: IncludeLayoutForumTitleBinding) {
            if (forumDetailData == null) return;
            val ipArea = if (TextUtils.isEmpty(forumDetailData.ipArea)) "" else
                """${if (forumDetailData.postType == 3) "" else "来自"}${forumDetailData.ipArea} """
            val viewTime = if (TextUtils.isEmpty(forumDetailData.viewTime)) "" else "${forumDetailData.viewTime} "
            val viewCount = if (TextUtils.isEmpty(forumDetailData.viewCount)) "" else "${forumDetailData.viewCount}浏览"
            includeUser.tvState.text = String.format("%s%s%s", ipArea, viewTime, viewCount)
        }

    }
}
