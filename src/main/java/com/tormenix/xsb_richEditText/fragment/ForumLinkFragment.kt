/*
 * Shows a forum post whose body is loaded into a WebView, with a draggable bottom sheet of
 * comments under it. initView sets up WebView focus, the sheet's size and state toggles, and an
 * optional read countdown. onGetForumDetail then builds the JavaScript bridge from the detail's
 * content, inflates the comment header and wires the comment list, which pages through
 * getReplyData using the sort type chosen in the header. Later callbacks for replies, likes and
 * comment counts update that header binding, which stays null until detail arrives. Activity and
 * permission results go to the WebView and the bridge first, then may replay a header click.
 */
package com.tormenix.xsb_richEditText.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.FragmentForumLinkDetailBinding
import com.tormenix.xsb_richEditTex.databinding.IncludeLinkCommentHeaderBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.base.multitype.MultiTypeAdapter
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumLikeListData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.tormenix.xsb_richEditText.widget.ForumCommentAdapter
import com.tormenix.xsb_richEditText.widget.ForumDetailCallback
import com.tormenix.xsb_richEditText.widget.ForumDetailContentView
import com.pribevan.mvp.BaseActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.DensityUtil
import com.pribevan.view.webview.BaseWebView
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.web.BaseWebPresenter
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView

class ForumLinkFragment : BaseForumDetailFragment<FragmentForumLinkDetailBinding>() {
    /**
     * Holds the last string passed to setCommentUm; "0" or a value starting with "-" hides the
     * comment row.
     */
    var commentCount: String? = "0"
    /**
     * Null until onGetForumDetail builds it; it is returned by the override below and passed to
     * the result forwarders.
     */
    private var jsObjectInterface: NewsJavaScriptObjectInterface<*>? = null
    override fun getJavaScriptObjectInterface(): NewsJavaScriptObjectInterface<*>? = jsObjectInterface
    var content: String? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var events: Zjrb_Save_cp_subscribe_event? = null
    /**
     * loadMore reuses this value, so later pages keep the order chosen in the header.
     */
    var commentLoadType = 0 // 0 or 1, chosen in the new/hot title
    lateinit var adapter: MultiTypeAdapter
    /**
     * Built on first use, so showCommentPic reads forumDetailData as it is at that moment and
     * stays fixed afterwards.
     */
    val commentAdapter by lazy {
        ForumCommentAdapter(isReplyPage = false, showCommentPic = forumDetailData?.allowReplyImg == 1, onNotifyList = ForumLinkCommentAddedListener(this)).apply {
            delCallBackLambda = ForumLinkCommentDeletedListener(this@ForumLinkFragment)
        }
    }
    /**
     * Null until onGetForumDetail inflates the header; every later use goes through a null-safe
     * call.
     */
    var headerViewBind: IncludeLinkCommentHeaderBinding? = null

    /**
     * Skipped in verify mode; the time comes from the activity intent's string, and a value of
     * zero or less adds no view.
     */
    private fun addReadCountdown() {
        if (isForumVerify) {
            return
        }
        val countdown = NewsCommonUtils.getDefaultReadCountdownTime(NewsCommonUtils.getReadCountdownFromUrl(JumpUtils.getString(null, activity?.intent)))
        if (countdown <= 0) {
            return
        }
        val readCountdownView = NewsReadCountdownView(requireContext())
        readCountdownView.setCountdownTime(countdown)
        mBinding.flCountdown.addView(readCountdownView)
        readCountdownView.startCountdown()
    }


    /**
     * Creates a fresh BaseWebPresenter and requires the host context to be a BaseActivity for the
     * cast.
     */
    private fun getJavaScriptObjectInterface(
        webView: BaseWebView,
        url: String?,
    ): NewsJavaScriptObjectInterface<*> {
        return BaseWebPresenter(this).initUrlWebView(
            context as BaseActivity<*>,
            url,
            webView,
            true,
            getJsProxy()
        )
    }

    /**
     * Lets media play without a gesture and gives the WebView focus.
     */
    private fun initWbViewSetting(webView: BaseWebView) {
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.requestFocus()
        webView.requestFocusFromTouch()
        webView.requestFocus(View.FOCUS_DOWN)
    }

    override fun FragmentForumLinkDetailBinding.initView() {
        initWbViewSetting(mBinding.contentView)
        //init bottomSheet ui
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.includeComment.root)
        // The sheet starts collapsed, with the page visible above it.
        bottomSheetBehavior?.state = STATE_COLLAPSED
        // Tapping the sheet root switches only between hidden and collapsed; an expanded or
        // settling sheet is left as it is.
        mBinding.includeComment.root.setOnClickListener {
            bottomSheetBehavior?.run {
                when {
                    state == STATE_HIDDEN -> state = STATE_COLLAPSED
                    state == STATE_COLLAPSED -> state = STATE_HIDDEN
                }
            }


        }
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The handle icon shows the selected look only when the sheet is fully expanded.
                mBinding.includeComment.ivSliding.isSelected = newState == STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The shade fades in as the sheet moves from collapsed (offset 0) to expanded
                // (offset 1).
                mBinding.commentShade.alpha = slideOffset
            }
        })
        // The handle expands the sheet from any state other than expanded, including hidden.
        mBinding.includeComment.ivSliding.setOnClickListener {
            bottomSheetBehavior?.run {
                if (state == STATE_EXPANDED) {
                    state = STATE_COLLAPSED
                } else {
                    state = STATE_EXPANDED
                }
            }

        }
        // The bottom bar's height counts only when the host is a ForumDetailActivity; otherwise 0
        // is subtracted.
        var height = DensityUtil.getScreenHeight(context) - ((activity as? ForumDetailActivity)?.bottomHeight ?: 0)
        // comment sheet takes a fixed share of the space above the bottom bar
        height = height * 561 / 729
        mBinding.includeComment.root.layoutParams.height = height
        // In verify mode the sheet is never shown.
        mBinding.includeComment.root.isVisible = !isForumVerify

        addReadCountdown()

    }

    override fun onLoadUrlTitle(view: IBaseWebView?, title: String?) {
    }

    override fun initRequestData() {
    }

    override fun getWebView(): IBaseWebView? = mBinding.contentView
    override fun getWebViewParentView(): View? = mBinding.webParent
    override fun getSubscribeEvent(): Zjrb_Save_cp_subscribe_event? = events
    override fun registerNetReceiver() {}

    /**
     * The stored event is what getSubscribeEvent returns.
     */
    override fun saveSubscribeEvent(event: Zjrb_Save_cp_subscribe_event?) {
        events = event
    }

    override fun subscribe_event(event: String?, dataKey: String?, dataValue: String?, _cp_event: String?) {

        // Uses a new presenter on each call and acts on the fragment's webView.
        BaseWebPresenter(this).subscribe_event(webView, event, dataKey, dataValue, _cp_event)
    }

    override fun addComment(replyData: ReplyData) {
        // New replies go straight into the adapter's list without reloading.
        commentAdapter.assembleReplyList(replyData)
    }

    override fun disMissProgress() {
        (activity as? BaseActivity<*>)?.disMissProgress()
    }

    override fun forumVerifyAndGoneSomeView() {
        mBinding.includeComment.root.isVisible = false
        // With the sheet gone, removing the padding lets the page fill the space.
        mBinding.webParent.setPadding(0, 0, 0, 0)
    }

    /**
     * A null detail skips all setup, but the progress dialog is still dismissed.
     */
    override fun onGetForumDetail(forumDetailData: ForumDetailData?) {
        forumDetailData?.let {
            content = it.content
            // The post's content serves both as the stored content and as the URL the bridge
            // loads.
            jsObjectInterface = getJavaScriptObjectInterface(mBinding.contentView, it.content)
            // Inflated with the list as parent but not attached, so that addHeaderView can add it
            // as the list's header.
            val headerView = LayoutInflater.from(activity).inflate(R.layout.include_link_comment_header, mBinding.includeComment.rlvComment, false)
            headerViewBind = IncludeLinkCommentHeaderBinding.bind(headerView)
            headerViewBind?.let { bind ->
                bind.includeLike.viewLikeLine.isInvisible = true
                val apiSimpleUserVO = it.apiSimpleUserVO
                ForumDetailContentView.setUserNameWithMedalBean(bind.includeUser, apiSimpleUserVO, isForumVerify, this)
                ForumDetailContentView.rewardAuthor(this, bind.imgRewardReporter, it, bind.includeUser.root)
                setCommentUm(it.commentNum)
                ForumDetailContentView.setSubjectName(bind.rtvSubjectName, it)

                // view time followed by view count
                val viewTime = if (it.viewTime == null) "" else it.viewTime.toString() + " "
                val pv = if (it.viewCount.isNullOrEmpty()) "" else it.viewCount.toString() + "浏览"
                bind.tvTimeSeed.text = String.format("%s%s", viewTime, pv)
                bind.tvLocation.text = it.location
                // Invisible rather than gone, so an empty location still keeps its space.
                bind.tvLocation.isInvisible = it.location.isNullOrEmpty()
                bind.includeUser.tvState.text = if (it.ipArea.isNullOrEmpty()) "" else it.ipArea
                bind.includeUser.tvUserIntro.isGone = true
            }
            headerViewBind?.run {
                // Choosing tab 0 or 1 reloads the first page in that order; any other index does
                // nothing.
                forumNewHotTitle.onItemSelect = {
                    when (it) {
                        0 -> {
                            commentLoadType = 0
                            getReplyData(LoadType.LOAD, commentLoadType)
                        }

                        1 -> {
                            commentLoadType = 1
                            getReplyData(LoadType.LOAD, commentLoadType)
                        }
                    }
                }
            }

            // Pull-to-refresh is disabled, so the listener only has to handle loadMore.
            mBinding.includeComment.rlvComment.setFlashEnable(false).setIsHuiTan(false).run {
                addHeaderView(headerView)
                setLayoutManager(LinearLayoutManager(context))
                // isReport is set before the adapter is attached, so the first bind already sees
                // it.
                commentAdapter.isReport = it.isReporter
                adapter = commentAdapter
                setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
                    override fun onFlash() {}
                    override fun loadMore() {
                        getReplyData(LoadType.MORE, commentLoadType)
                    }
                })
            }
            initAuditStatus(it, mBinding.rtvAuditStatus)

        }
        disMissProgress()
    }

    internal fun setCommentUm(um: String?) {
        this.commentCount = um
        headerViewBind?.tvComment?.text = String.format("评论·%s", commentCount)
        // With "5" the header reads "评论·5" and stays visible; with "0" or "-1" the row is gone.
        headerViewBind?.llComment?.isGone = (commentCount == "0") || commentCount?.startsWith("-") == true
    }

    override fun onGetForumLikes(likesData: ForumLikeListData) {
        // 133 is the request code that onActivityResult uses to replay the like click.
        ForumDetailContentView.setForumLikes(this, forumDetailData, likesData, headerViewBind?.includeLike, object : ForumDetailCallback {
            override fun onClickLike(isLike: Boolean) {
                // The local like flag is updated first, then the like list is refetched and the
                // activity's count is changed.
                forumDetailData?.isZan = if (isLike) 1 else 0
                getLikeList(true, isLike)
                (activity as ForumDetailActivity).setZanNum(isLike)
            }

        }, 133)

    }

    override fun hasJsProxy(): Boolean {
        return true
    }

    override fun onRewardAuthorClick() {
        // Reuses the header's reward image click, so both entry points behave the same way.
        headerViewBind?.imgRewardReporter?.performClick()
    }

    override fun clickAddForumLikes(zanClick: Boolean, isLike: Boolean) {
        clickAddForumLikes(zanClick, isLike, headerViewBind?.includeLike)
    }

    override fun onGetForumReply(data: ReplyListData?, loadType: LoadType, showFooter: Boolean) {
        mBinding.includeComment.rlvComment.notifyComplete(loadType, data?.records, showFooter)
        if (loadType == LoadType.LOAD) {
            // Only a first-page load acts on the scroll target: targets 1 and 2 expand the sheet
            // once, and resetting to 0 stops later loads from expanding it again.
            if (getScrollToTarget() == 2 || getScrollToTarget() == 1) {
                setScrollToTarget(0)
                bottomSheetBehavior?.run {
                    state = STATE_EXPANDED
                }
            }
        }
    }

    override fun onGetForumReplyFail(loadType: LoadType) {
        // Falls back to a literal message when the fragment has no context.
        mBinding.includeComment.rlvComment.stopFlashOrLoad(loadType, context?.getString(R.string.news_load_more_error) ?: "加载失败，点击重试")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The WebView handles the result before the bridge, and both get it whatever the result
        // code.
        mBinding.contentView.onActivityResult(requestCode, resultCode, data)
        NewsJavaScriptObjectInterface.onActivityResult(
            jsObjectInterface,
            resultCode,
            requestCode,
            mBinding.contentView,
            data
        )
        // Replays run only on RESULT_OK with a logged-in user; the adapter gets the result first,
        // then 13 re-clicks the follow button and 133 re-clicks the like icon.
        if (resultCode == Activity.RESULT_OK && XSBCoreApplication.getInstance().isLogin) {
            commentAdapter.onActivityForResult(requestCode, resultCode, data)
            when (requestCode) {
                13 -> {
                    headerViewBind?.includeUser?.tvAddNotice?.performClick()
                }

                133 -> {
                    headerViewBind?.includeLike?.ivLike?.performClick()
                }

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to the WebView and then to the bridge, in the same order as
        // activity results.
        mBinding.contentView.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(
            jsObjectInterface,
            requestCode,
            permissions,
            grantResults,
            mBinding.contentView
        )
    }


}
