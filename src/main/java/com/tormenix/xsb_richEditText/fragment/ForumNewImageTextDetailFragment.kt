/*
 * Shows one forum post's detail screen as a single XRecyclerView: an inflated content layout
 * becomes its header (web body, attached images, author row, location, likes, comment tabs), and
 * the list items are comments from commentAdapter. initView builds the header and list first; the
 * base class then calls the overridden onGetForumDetail, onGetForumLikes, onGetForumReply and
 * onGetForumReplyFail to fill them. Several of those steps use contentLayoutBinding with !!, so
 * they rely on initView having run. commentLoadType is shared between the tab selector and
 * load-more, so later pages keep the ordering picked last.
 */
package com.tormenix.xsb_richEditText.fragment

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumDetailContentNewImgTextLayoutBinding
import com.tormenix.xsb_richEditTex.databinding.FragmentForumNewImgTextDetailBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumLikeListData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.pribevan.xsb_news_common.request.ForumIdRequest
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.widget.ForumCommentAdapter
import com.tormenix.xsb_richEditText.widget.ForumDetailCallback
import com.tormenix.xsb_richEditText.widget.ForumDetailContentView
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.Utils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.web.weblistener.NewsOnWebOperationListener
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news.ItemDecoration.GridDividerItemDecoration
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView

class ForumNewImageTextDetailFragment : BaseForumDetailFragment<FragmentForumNewImgTextDetailBinding>() {
    /**
     * Stays null until initView inflates it; every header view is reached through this binding.
     */
    var contentLayoutBinding: ForumDetailContentNewImgTextLayoutBinding? = null
    /**
     * Holds the last value given to setCommentUm and starts at "0".
     */
    var commentCount: String? = "0"
    /**
     * Filled in onGetForumDetail from getUrlParamsString and passed with jsjs to the web view's
     * setUrlJsAndCss.
     */
    var csscss: String? = null
    var jsjs: String? = null
    /**
     * Only 0 or 1 is ever stored, both from the tab selector; loadMore reuses it so each page
     * follows the selected tab.
     */
    var commentLoadType: Int = 0

    /**
     * Lazy, so forumDetailData is read on first use, which is setAdapter in initView; if detail
     * has not arrived yet the flag is false, and onGetForumDetail later sets showCommentPic again.
     */
    val commentAdapter: ForumCommentAdapter by lazy {
        ForumCommentAdapter(
            false,
            forumDetailData?.allowReplyImg == 1, onNotifyList = ForumNewImageTextCommentAddedListener(this)).apply {
            // The labelled this is needed because inside apply this is the adapter, not the
            // fragment.
            delCallBackLambda = ForumNewImageTextCommentDeletedListener(this@ForumNewImageTextDetailFragment)
        }
    }

    override fun FragmentForumNewImgTextDetailBinding.initView() {

        // Inflated against xrvContent for layout params but not attached, because addHeaderView
        // adds the root itself.
        contentLayoutBinding = ForumDetailContentNewImgTextLayoutBinding.inflate(layoutInflater, xrvContent, false)
        xrvContent.apply {
            // Pull-to-refresh is off, which is why onFlash below is left empty.
            setFlashEnable(false).setIsHuiTan(false)
            addHeaderView(contentLayoutBinding?.root)

            setLayoutManager(LinearLayoutManager(xrvContent.context))
            setAdapter(commentAdapter)
            setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
                override fun loadMore() {
                    getReplyData(LoadType.MORE,commentLoadType)
                }

                override fun onFlash() {}

            })

            // Index 0 or 1 stores the type and reloads from the start with LoadType.LOAD; any
            // other index is ignored.
            contentLayoutBinding?.forumNewHotTitle?.onItemSelect = {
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
        // Runs after the header and list are set up; the countdown goes into flCountdown, not the
        // list.
        addReadCountdown()
    }

    override fun initRequestData() {

    }

    private fun addReadCountdown() {
        // No countdown is shown while isForumVerify is set.
        if (isForumVerify) return
        val uri = JumpUtils.getString(null, activity?.intent)
        // The time comes from the uri read from the activity's intent; a result of zero or less
        // adds no view.
        val countdownfromUrl = NewsCommonUtils.getReadCountdownFromUrl(uri)
        val defaultReadCountdownTime = NewsCommonUtils.getDefaultReadCountdownTime(countdownfromUrl)
        if (defaultReadCountdownTime <= 0) return
        NewsReadCountdownView(requireContext()).apply {
            setCountdownTime(defaultReadCountdownTime)
            mBinding.flCountdown.addView(this)
            startCountdown()
        }
    }


    private fun initHeaderIsReporter(forumDetailData: ForumDetailData) {
        // Throws if contentLayoutBinding is still null, so it must run after initView.
        ForumDetailContentView.rewardAuthor(this, contentLayoutBinding!!.imgRewardReporter, forumDetailData, contentLayoutBinding!!.includeUser.root)
    }

    private fun onClickLike() {
        if (forumDetailData == null) return
        // The like request below is only sent when checkLoginAndToLogin(context, 10) returns
        // false.
        if (!RequestUtil.checkLoginAndToLogin(context, 10)) {
            forumDetailData?.let {
                if (it.zanNum != "0") {
                    forumDetailData?.zanNum.toString()
                }
                // Builds the zanForum request from the post id and hands it to CreateTaskFactory
                // with ForumNewImageTextLikeCallback handling the reply.
                CreateTaskFactory.createTask(ForumNewImageTextLikeCallback(), NetApiInstance.netApi.zanForum(ForumIdRequest(it.id)), 0)
            }
        }
    }


    /**
     * Writes the count into the header label, so "12" shows as "评论·12"; null is formatted as the
     * text "null". The comment row is hidden in verify mode.
     */
    fun setCommentUm(commentNum: String?) {
        commentCount = commentNum
        contentLayoutBinding?.let {
            it.tvComment.text = String.format("评论·%s", commentCount)
            it.llComment.visibility = if (isForumVerify) View.GONE else View.VISIBLE
        }
    }

    /**
     * Adds the new reply through the adapter rather than reloading the whole list.
     */
    override fun addComment(replyData: ReplyData) {
        commentAdapter.assembleReplyList(replyData)
    }

    /**
     * Calls the base overload and passes the header's like area, which may be null before
     * initView.
     */
    override fun clickAddForumLikes(zanClick: Boolean, isLike: Boolean) {
        clickAddForumLikes(zanClick, isLike, contentLayoutBinding?.includeLike)
    }

    override fun onGetForumDetail(forumDetailData: ForumDetailData?) {
        // Reset on every detail callback, even when forumDetailData is null.
        commentAdapter.showCommentPic = forumDetailData?.allowReplyImg == 1
        commentAdapter.isReport = 0
        forumDetailData?.let {

            // Measured before the hot-tag wrap below, so wrapping never changes whether the body
            // counts as empty.
            val isTextEmpty = it.content.isNullOrEmpty()
            //设置HotTag
            it.recommendHotTag.let { tag ->
                if (tag != null && tag == 1) {
                    // With recommendHotTag 1, an empty body shows the image badge; otherwise the
                    // body is wrapped in a div with class isFormHotTag and the badge is hidden, so
                    // the mark is drawn inside the HTML.
                    if (isTextEmpty) contentLayoutBinding?.imgForumHot?.visibility = View.VISIBLE else {
                        it.content = "<div class='isFormHotTag'>" + it.content + "</div>"
                        contentLayoutBinding?.imgForumHot?.visibility = View.GONE
                    }
                } else contentLayoutBinding?.imgForumHot?.visibility = View.GONE
            }
            //设置content
            if (isTextEmpty) contentLayoutBinding?.webView?.visibility = View.GONE else {
                jsjs = ForumDetailContentView.getUrlParamsString("jsjs", context)
                csscss = ForumDetailContentView.getUrlParamsString("csscss", context)
                // Focus and the script and style setup are applied before the content is loaded on
                // the next lines.
                contentLayoutBinding?.webView?.apply {
                    requestFocus()
                    requestFocusFromTouch()
                    requestFocus(View.FOCUS_DOWN)
                    setUrlJsAndCss(jsjs, csscss)
                    setTextSize(resources.getInteger(R.integer.are_forum_default_text_size))
                }
                contentLayoutBinding?.webView?.visibility = View.VISIBLE
                // Passes the possibly wrapped content together with the post's js and css lists.
                contentLayoutBinding?.webView?.loadDataWithBaseURL(it.content, it.content_js_list, it.content_css_list)
                contentLayoutBinding?.webView?.setOnWebOperationListener(NewsOnWebOperationListener.create(this, true))
            }
            ForumDetailContentView.setTitleStatus(null, contentLayoutBinding?.tvAuthorFail, it, isForumVerify)
            contentLayoutBinding?.tvLocation?.text = it.location
            // The location row is hidden when the text is null or empty.
            contentLayoutBinding?.tvLocation?.visibility = if (TextUtils.isEmpty(it.location)) View.GONE else View.VISIBLE
            setCommentUm(it.commentNum)
            ForumDetailContentView.setUserNameWithMedalBean(contentLayoutBinding?.includeUser!!, it.apiSimpleUserVO, isForumVerify, this)
            ForumDetailContentView.tvStateText(it, contentLayoutBinding?.includeUser!!)
            // When the author intro is visible, tvState is moved to line up with flHeader's left
            // edge with no margin; its layout params object is changed in place.
            if (contentLayoutBinding?.includeUser?.tvUserIntro!!.visibility == View.VISIBLE) {
                val layoutLp = contentLayoutBinding?.includeUser?.tvState?.layoutParams as? ConstraintLayout.LayoutParams
                layoutLp?.let { ll ->
                    ll.leftToRight = ConstraintLayout.LayoutParams.UNSET
                    ll.leftToLeft = contentLayoutBinding?.includeUser?.flHeader!!.id
                    ll.leftMargin = 0
                }
            }
            initHeaderIsReporter(it)
            ForumDetailContentView.setSubjectName(contentLayoutBinding!!.rtvSubjectName, it)
            // isZan equal to 1 counts as liked.
            updateLikeContainer(it.isZan == 1, it.zanNumCount)
            contentLayoutBinding?.recyclerImage?.visibility = if (it.attachmentImageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
            contentLayoutBinding?.recyclerImage?.apply {
                // A null image list becomes an empty adapter; a tap opens ImagePreViewFragment at
                // that position with deleting turned off.
                val imageAdapter = ForumAttachmentImageAdapter(it.attachmentImageUrls ?: emptyList(), R.layout.xsb_richtext_item_forum_new_text_img_pic)
                imageAdapter.setOnItemClickListener { _, _, position ->
                    val preview = ImagePreViewFragment()
                    preview.setCurrentIndex(position)
                    preview.setHasDel(false)
                    preview.setData(imageAdapter.data as ArrayList<String>)
                    preview.show(childFragmentManager, "ImagePreViewFragment")
                }
                this.adapter = imageAdapter
            }
            contentLayoutBinding?.recyclerImage?.addItemDecoration(GridDividerItemDecoration(DensityUtil.dp2px(context, 6f), ResourcesCompat.getColor(resources, R.color.translucent, null)))
        }
        (activity as? ForumDetailActivity)?.disMissProgress()
    }


    override fun onGetForumLikes(forumLikeListData: ForumLikeListData) {
        ForumDetailContentView.setForumLikes(this@ForumNewImageTextDetailFragment, forumDetailData, forumLikeListData, contentLayoutBinding?.includeLike, object : ForumDetailCallback {
            override fun onClickLike(isLike: Boolean) {
                // Stores 1 or 0 in isZan, reloads likes with true and the new state, then tells
                // the activity to update its count.
                forumDetailData?.isZan = if (isLike) 1 else 0
                getLikeList(true, isLike)
                (activity as? ForumDetailActivity)?.setZanNum(isLike)
            }
        }, 133)
    }


    override fun onGetForumReply(replyListData: ReplyListData?, loadType: LoadType, hasMore: Boolean) {
        // Hands the records (possibly null) and hasMore to the list, which ends the current load
        // or load-more.
        mBinding.xrvContent.notifyComplete(loadType, replyListData?.records, hasMore)

    }

    override fun onGetForumReplyFail(loadType: LoadType) {
        // Stops the running load for this loadType and shows the shared load-more error string.
        mBinding.xrvContent.stopFlashOrLoad(loadType, XSBCoreApplication.getInstance().getString(R.string.news_load_more_error))
    }


    override fun onGetLikeList() {
        // Loads likes with both flags false, unlike the click path that passes true.
        getLikeList(false, false)
    }

    fun updateLikeContainer(liked: Boolean, likeCount: Long) {
        // Utils.formatCount is only called for counts above 0.
        if (likeCount > 0L) {
            Utils.formatCount(likeCount, true)
        }
    }


}
