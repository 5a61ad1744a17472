/*
 * Binds forum comments (ReplyData) into RecyclerView rows: score and experience badges, round
 * avatar, author line, text and pictures, like button, nested replies, a "view all" link, an
 * options sheet and a reward icon. Each top-level row with reply records builds a child
 * ForumCommentAdapter with isReplyPage set to true, and the child's onNotifyList callback
 * refreshes this adapter. Taps that need a login store the tapped view in a field before the login
 * check. onActivityForResult then clicks that view again once login succeeds, so the host must
 * forward its results here. assembleReplyList puts a newly posted reply into the matching data
 * list and notifies the owner.
 */
package com.tormenix.xsb_richEditText.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvavel.news.analytics.Analytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumCommentLayoutBinding
import com.tormenix.xsb_richEditText.adapters.CommentPicAdapter
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.dialog.CommentWindowDialog
import com.tormenix.xsb_richEditText.fragment.BaseForumDetailFragment
import com.tormenix.xsb_richEditText.models.CommentDialogBean
import com.tormenix.xsb_richEditText.models.PostListQuoteVO
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyPage
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.tormenix.xsb_richEditText.request.DelReplyRequest
import com.tormenix.xsb_richEditText.utils.ForumUtils
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.application.NewsApplication
import com.pribevan.mvp.BaseFragment
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.EmojiUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.Utils
import com.pribevan.utils.copyToClipBoard
import com.pribevan.utils.dp
import com.pribevan.utils.toast
import com.pribevan.view.dialog.XSBBottomDialog
import com.pribevan.view.dialog.XSBBottomDialog_New
import com.pribevan.view.dialog.XSBDialog
import com.pribevan.view.divider.RecycleItemDecoration
import com.pribevan.view.item.ImgTextLayout
import com.pribevan.view.setImages
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.Account
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * isReplyPage switches to the smaller reply layout and changes how reply IDs are chosen.
 * quoteReplyData is the parent comment when this adapter lists that comment's replies.
 * onNotifyList gets true when a nested reply list changed and false when this adapter's own list
 * grew.
 */
class ForumCommentAdapter(
    private val isReplyPage: Boolean,
    var showCommentPic: Boolean,
    private val quoteReplyData: ReplyData? = null,
    var onNotifyList: ((hasReplyPage: Boolean) -> Unit) = IgnoreNotifyListCallback
) : BaseRecyclerAdapter<ReplyData, ForumCommentAdapter.ForumCommentViewHolder>(R.layout.forum_comment_layout) {
    /**
     * Each holder binds its ForumCommentLayoutBinding once, in ForumCommentViewHolder, and reuses
     * it for every item it shows.
     */
    override fun getViewHolder(aItemView: View, aViewType: Int): ForumCommentViewHolder {
        return ForumCommentViewHolder(aItemView, aViewType)
    }

    /**
     * isListForComment 参数的设置是为了优先刷新回复评论列表，而不是获取回复列表
     */
    var isListForComment: Boolean? = null

    /**
     * Returns this, so it can be chained right after the constructor. Because the checks use ==
     * true and != true, leaving the field null acts the same as false.
     */
    fun setIsListForComment(isListForComment: Boolean): ForumCommentAdapter {
        this.isListForComment = isListForComment
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun setViewData(aViewHolder: ForumCommentViewHolder, aItem: ReplyData?, aPosition: Int) {
        aItem?.let { item ->
            val qulaityVisible = (item.isQuality() == 1 || item.hasIntegral() || item.hasExperience())
            val binding = aViewHolder.mBinding
            val hasReplyImages = item.getReplyImages()?.isNotEmpty() ?: false
            binding.rvImgs.takeIf { hasReplyImages }?.let { rvImgs ->
                val adapter = CommentPicAdapter(false)
                adapter.data = item.getReplyImages()
                adapter.setOnItemClickListener { view, data, pos ->
                    if (Utils.size(adapter.data) > 0) {
                        val picList = ArrayList<Any?>()
                        picList.addAll(adapter.data)
                        JumpUtils.activityJump(
                            binding.root.context, R.string.NewsPicBrowseActivity,
                            bundleOf(
                                "STRING_KEY" to adapter.data[pos],
                                "STRING_ARRAY_LIST_KEY" to picList,
                            )
                        )
                    }
                }
                rvImgs.layoutManager = LinearLayoutManager(rvImgs.context, RecyclerView.HORIZONTAL, false)
                // addItemDecoration adds one more spacing decoration each time it is called. A
                // recycled strip would pile up gaps without this check.
                if (rvImgs.itemDecorationCount == 0) {
                    rvImgs.addItemDecoration(RecycleItemDecoration(8f.dp()))
                }
                rvImgs.adapter = adapter
            }
            binding.rvImgs.isVisible = hasReplyImages
            // 显示积分与经验
            binding.llQuality.isVisible = qulaityVisible// 有一个可见时，显示积分与经验
            binding.imgQuality.isVisible = item.isQuality() == 1
            // 积分
            binding.tvIntegralName.isVisible = item.hasIntegral()
            binding.tvIntegral.isVisible = item.hasIntegral()
            // The trailing spaces keep the score text apart from the experience text that follows
            // it in the same row.
            binding.tvIntegral.text = if (item.hasIntegral()) {
                "+${item.getQualityScore()}" + "   "
            } else {
                ""
            }
            // 经验
            binding.tvExperienceName.isVisible = item.hasExperience()
            binding.tvExperience.isVisible = item.hasExperience()
            binding.tvExperience.text = if (item.hasExperience()) {
                "+${item.getQualityExp()}"
            } else {
                ""
            }
            // 头像样式调整
            binding.ivHeader.layoutParams.apply {
                // Replies use a 24dp avatar and top-level comments use 30dp. The width is set to
                // the height so CircleCrop gets a square.
                height = DensityUtil.dip2px(binding.ivHeader.context, if (isReplyPage) 24f else 30f)
                width = height
            }.also { binding.ivHeader.layoutParams = it }
            Glide.with(binding.ivHeader).load(item.getSimpleUser()?.getHeadimgurl())
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivHeader)

            // One slot per authentication icon. The count is 0 when the user or the icon list is
            // null.
            setImages(
                binding.llVAuthenticationImg as ViewGroup,
                13,
                item.getSimpleUser()?.getAuthenticationIcons()?.size ?: 0,
                CommentAuthenticationIconBinder(item)
            )

            binding.ivHeader.setOnClickListener {
                JumpUtils.activityJump(it.context, item.getSimpleUser()?.getLink())
            }
            binding.tvContent.isVisible = item.getContent()?.isNotEmpty() ?: false
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isReplyPage) 14f else 16f)
            EmojiUtils.setText(binding.tvContent, item.getContent() ?: "", null)
            // For location "Hangzhou" and time "10:00" this gives "来自Hangzhou 10:00". A null or
            // empty location leaves just the time.
            binding.tvFrom.text = (item.getLocation().takeUnless { it.isNullOrEmpty() }?.let { "来自${item.getLocation()} " } ?: "") + item.getTime()
            // A comment with no reply target shows the medal-style author view. A reply shows
            // plain text, for example "A 回复 B", and hides the image author view.
            if (item.getReplyUser() == null) {
                ForumDetailContentView.setUserMedalBean(item.getSimpleUser(), binding.flAuthor, binding.flAuthor.root.context)
            } else {
                binding.flAuthor.tvAuthor.visibility = View.VISIBLE
                binding.flAuthor.textWithImageAuthor.visibility = View.GONE
                binding.flAuthor.tvAuthor.text = "${item.getSimpleUser()?.getNickname()} 回复 ${item.getReplyUser()?.getNickname()}"
            }
            binding.itlZan.apply {
                setChoose(item.isZan() == 1)
                setText(
                    if ((item.getZanCount() ?: 0L) > 0L) {
                        ForumUtils.formatCount(item.getZanCount() ?: 0L)
                    } else {
                        context.getString(R.string.news_comment_zan_text)
                    }
                )
                setOnClickListener {
                    // The like view is remembered so onActivityForResult can click it again after
                    // a login with on_reply_zan_to_login.
                    zanView = it
                    val fragment: Fragment? = BaseFragment.findAttachFragmentByView(binding.root)
                    // A true result means the user is not logged in and a login was started. The
                    // attached fragment is passed when one is found, otherwise the context.
                    if (RequestUtil.checkLoginAndToLogin(fragment ?: binding.root.context, on_reply_zan_to_login)) {
                        return@setOnClickListener//未登录不走点赞
                    }
                    doLike(item, this)
                }
            }
            binding.root.setOnClickListener { view ->
                ivForumComment = view
                val fragment: Fragment? = BaseFragment.findAttachFragmentByView(view)
                if (RequestUtil.checkLoginAndToLogin(fragment ?: view.context, on_reply_to_login)) return@setOnClickListener
                // On a reply page, the new reply goes to this reply's parent (getReplyId), and
                // relationReplyId names this reply. In a top-level list, replyId is this comment's
                // own ID and relationReplyId is empty.
                val replyId: String? = if (isReplyPage) item.getReplyId() else item.getId()
                val relationReplyId = if (isReplyPage) item.getId() else ""
                // The report flag comes from the hosting BaseForumDetailFragment when there is
                // one, otherwise from the isReport field.
                item.getPostListQuoteVO()?.setReporter(getIsReport(fragment) ?: isReport)
                doReply(
                    item.getPostListQuoteVO(), replyId, relationReplyId ?: "", item.getSimpleUser()?.getNickname(),
                    showCommentPic, view.context as FragmentActivity, AssembleReplySuccessCallback(this@ForumCommentAdapter)
                )
            }
            // Nested replies show only when records is non-empty and comment-first mode is off.
            val showReplyList = item.replyPage?.records.isNullOrEmpty().not() && isListForComment != true
            if (showReplyList) {
                aViewHolder.mBinding.rvReply.visibility = View.VISIBLE
                // A child adapter is made on each bind. When its list changes, this adapter
                // redraws and reports true further up.
                val replyAdapter = ForumCommentAdapter(true, showCommentPic, item) { hasReplyPage ->
                    notifyDataSetChanged()
                    onNotifyList.invoke(true)//回复二级列表需要更新
                }
                aViewHolder.mBinding.rvReply.adapter = replyAdapter
                replyAdapter.data = item.replyPage?.records
            } else {
                aViewHolder.mBinding.rvReply.visibility = View.GONE
            }
            // Reply rows drop the divider and horizontal padding because they sit inside a parent
            // row that already has padding.
            aViewHolder.mBinding.viewLine.isVisible = isReplyPage.not()
            if (isReplyPage) {
                binding.root.setPadding(0, binding.root.resources.getDimensionPixelOffset(R.dimen.are_comment_top), 0, 0)
            } else {
                binding.root.setPadding(
                    binding.root.resources.getDimensionPixelOffset(R.dimen.are_comment_left_right), binding.root.resources.getDimensionPixelOffset(R.dimen.are_comment_top),
                    binding.root.resources.getDimensionPixelOffset(R.dimen.are_comment_left_right), 0
                )
            }
            binding.rtvMoreReply.apply {
                // The link shows only when the nested list is visible and total is above 2. With
                // total 2 it is hidden. With total 5 it reads "查看全部 5 条回复".
                visibility = if (showReplyList.not() || (item.replyPage?.total ?: 0) <= 2) View.GONE else View.VISIBLE
                text = "查看全部 ${item.replyPage?.total ?: "0"} 条回复"
                setOnClickListener {
                    val extras = Bundle()
                    extras.putBoolean("showCommentPic", showCommentPic)
                    // isReport falls back to 0 when the view is not inside a
                    // BaseForumDetailFragment.
                    extras.putInt("isReport", getIsReport(BaseFragment.findAttachFragmentByView(it)) ?: 0)
                    extras.putSerializable("intent_reply_data", item)
                    NewsApplication.reset()
                    JumpUtils.activityJump(aViewHolder.itemView.context, R.string.are_router_reply_list, extras)
                }
            }
            aViewHolder.mBinding.ivForumComment.setOnClickListener { view ->
                val isSelf = XSBCoreApplication.getInstance().isLogin() &&
                        item.getSimpleUser()?.getUserId() == (XSBCoreApplication.getInstance().getAccount() as Account).id
                bottomDialog = XSBBottomDialog.createNewDialog(
                    view.context,
                    { optionView, option, _, dialog ->
                        val fragment: Fragment? = BaseFragment.findAttachFragmentByView(aViewHolder.mBinding.root)
                        // The login check runs before dismiss, so the sheet stays open when a
                        // login is started.
                        if (RequestUtil.checkLoginAndToLogin(fragment ?: view.context, on_reply_dialog_to_login)) return@createNewDialog
                        dialog.dismiss()
                        when (option) {
                            "举报" -> {
                                val extras = Bundle()
                                extras.putString("id", item.getId())
                                extras.putString("ReportType", "1")
                                JumpUtils.activityJump(optionView.context, R.string.are_router_forum_report, extras)
                            }
                            "删除" -> {
                                // The delete request is sent only on confirm. The confirmation
                                // dialog is dismissed either way.
                                XSBDialog.createDialog(aViewHolder.itemView.context, "确定删除评论吗？", null, "取消", "确定")
                                    .setDialogListener { confirmDialog, confirmed ->
                                        if (confirmed) {
                                            val request = DelReplyRequest()
                                            request.ids = item.getId()
                                            CreateTaskFactory.createTask(
                                                ForumCommentDeleteCallback(aViewHolder, item, this@ForumCommentAdapter),
                                                NetApiInstance.netApi.delReply(request), 0
                                            )
                                        }
                                        confirmDialog.dismiss()
                                    }
                            }
                            "回复" -> aViewHolder.mBinding.root.performClick()
                            "复制" -> {
                                // Empty or null content copies nothing and shows no toast.
                                if (!item.getContent().isNullOrEmpty()) {
                                    view.context.copyToClipBoard(item.getContent()!!)
                                    view.context.resources.getString(R.string.news_comment_copy_success).toast()
                                }
                            }
                            else -> {}
                        }
                    },
                    "回复", "复制", if (isSelf) "删除" else "举报"
                )
                bottomDialog?.show()
            }

            // The reward icon shows only when the send-score status is true and the comment is not
            // the viewer's own. Reply pages use the small icon.
            if (item.getSendScoreStatus() == true && isSelfComment(item.getSimpleUser()?.userId).not()) {
                aViewHolder.mBinding.imgRewardCommentReporter.visibility = View.VISIBLE
                aViewHolder.mBinding.imgRewardCommentReporter.setImageResource(
                    if (isReplyPage) {
                        R.mipmap.forum_reward_comment_user_icon_small
                    } else {
                        R.mipmap.forum_reward_comment_user_icon
                    }
                )
                aViewHolder.mBinding.imgRewardCommentReporter.setOnClickListener {
                    // The author is stored on the view's tag, and the view is stored app-wide
                    // under rewardCommentView. After a login, onActivityForResult can fetch that
                    // same view and read the author from it.
                    it.setTag(item.getSimpleUser())//把作者带过去
                    XSBCoreApplication.getInstance().setTag(R.id.rewardCommentView, it)
                    val fragment: Fragment? = BaseFragment.findAttachFragmentByView(aViewHolder.mBinding.root)
                    // The reward is sent here only when the user is already logged in. Otherwise
                    // it waits for the login result.
                    if (RequestUtil.checkLoginAndToLogin(fragment ?: binding.root.context, on_forum_RewardComment_to_login).not()) {
                        rewardAuthorNet(it)
                    }
                }
            } else {
                aViewHolder.mBinding.imgRewardCommentReporter.visibility = View.GONE
            }
        }
    }

    var commentWindowDialog: CommentWindowDialog? = null

    /**
     * Each field holds only the most recently tapped view of its kind. A later tap replaces it,
     * and the replay after login uses that later view.
     */
    var zanView: View? = null
    var ivForumComment: View? = null

    /**
     * The callback gets both the like view and the item, so the result can be applied to that row.
     */
    private fun doLike(item: ReplyData, itlZan: ImgTextLayout) {
        CreateTaskFactory.createTask(ForumCommentLikeCallback(itlZan, item), NetApiInstance.netApi.likeReply(item.getId()), 0)
    }

    /**
     * Fallback report flag, used when getIsReport finds no detail fragment.
     */
    var isReport: Int? = 0

    private fun rewardAuthorNet(view: View?) {
        LogUtils.debug("----------rewardAuthorNet------------->${view}")
        (view?.getTag() as? SimpleUserData)?.apply {
            ForumDetailContentView.rewardAuthorNet(this, view as? ImageView)
        }
    }

    /**
     * Returns false whenever nobody is logged in. Otherwise it compares userId with the logged-in
     * account's id.
     */
    fun isSelfComment(userId: String?): Boolean {
        return XSBCoreApplication.getInstance().isLogin() && userId == (XSBCoreApplication.getInstance().getAccount() as Account).id
    }

    fun getIsReport(fragment: Fragment?): Int? {
        // Returns null outside a BaseForumDetailFragment. Inside one, returns 0 when the detail
        // data or its isReporter value is null.
        return (fragment as? BaseForumDetailFragment<*>)?.let { it.forumDetailData?.isReporter ?: 0 }
    }

    // 向上查找最近的 RecyclerView 父布局
    fun getParentRecyclerView(view: View?): RecyclerView? {
        if (view == null) return null
        // The direct parent is checked before climbing, so the nearest RecyclerView ancestor is
        // the one returned.
        return if (view.parent is RecyclerView) {
            view.parent as RecyclerView
        } else {
            getParentRecyclerView(view.parent as View)
        }
    }

    inner class ForumCommentViewHolder(aItemView: View, aViewType: Int) : BaseRecycleViewHolder(aItemView, aViewType) {
        var mBinding: ForumCommentLayoutBinding = ForumCommentLayoutBinding.bind(aItemView)
    }

    fun onActivityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Actions are replayed only when the result is RESULT_OK and the user is now logged in.
        // Each request code matches the one its listener passed to the login check.
        if (XSBCoreApplication.getInstance().isLogin() && resultCode == Activity.RESULT_OK) {
            if (requestCode == on_reply_dialog_to_login) {
                bottomDialog?.apply { }
            }
            if (requestCode == on_reply_to_login) {
                ivForumComment?.performClick()
            }
            if (requestCode == on_reply_zan_to_login) { // 点赞评论按钮引导登录成功返回事件
                zanView?.performClick()
            }
            if (requestCode == on_forum_RewardComment_to_login) { // 登录后，奖励评论作者
                rewardAuthorNet(XSBCoreApplication.getInstance().getTag(R.id.rewardCommentView) as View)
            }
        }
    }

    var bottomDialog: XSBBottomDialog_New<String>? = null
    var delCallBackLambda: ((viewHolder: ForumCommentViewHolder, data: ReplyData) -> Unit)? = null

    /**
     * 拼接组装回复列表数据
     */
    fun assembleReplyList(replyData: ReplyData?) {
        // There are three cases: comment-first mode, a reply to a comment shown in this list, and
        // everything else. A null reply changes nothing.
        replyData?.let { reply ->
            if (isListForComment == true) {   // 是否优先刷新回复列表
                // In comment-first mode the new reply always goes to the front of the first item's
                // records. This throws on an empty list. A missing page or records list is created
                // first, so the first reply to that item has somewhere to go.
                if (data[0].getReplyPage() == null) {
                    data[0].setReplyPage(ReplyPage(0, 0, arrayListOf(), true, 1, 1))
                }
                if (data[0].getReplyPage()?.records == null) {
                    data[0].getReplyPage()?.records = arrayListOf()
                }
                data[0].getReplyPage()?.records?.add(0, reply)    //刷新第一个值的回复
                // This branch notifies only the owner and does not call notifyDataSetChanged on
                // this adapter.
                onNotifyList.invoke(true)
            } else {
                val replyId = reply.getReplyId()
                // A reply whose parent is in this top-level list goes to the front of that
                // parent's records, and the search stops at the first match. If no item has that
                // ID, nothing changes and nobody is notified.
                if (replyId != null && quoteReplyData == null) {
                    data.forEachIndexed { index, data ->
                        if (data.getId() == reply.getReplyId()) {
                            if (data.getReplyPage() == null) {
                                data.setReplyPage(ReplyPage(0, 0, arrayListOf(), true, 1, 1))
                            }
                            if (data.getReplyPage()?.records == null) {
                                data.getReplyPage()?.records = arrayListOf()
                            }
                            data.replyPage?.records?.add(0, reply)
                            onNotifyList.invoke(true)
                            notifyDataSetChanged()
                            return
                        }
                    }
                } else {
                    // This branch handles a new top-level comment, or a reply added in an adapter
                    // that lists quoteReplyData's replies. In both cases the reply goes to the
                    // front of this adapter's own list.
                    if (data == null) data = arrayListOf()
                    // 新增回复
                    if (reply.getReplyId() != null && quoteReplyData != null) {
                        // The quoted comment's total rises so its reply count stays current, for
                        // example from 5 to 6.
                        quoteReplyData.getReplyPage()!!.let {
                            // 更新总回复数量
                            it.total += 1
                        }
                    }
                    data.add(0, reply)
                    // false tells the owner that this adapter's own list grew, not a nested reply
                    // list.
                    onNotifyList.invoke(false)
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun doReply(
            forumDetailData: PostListQuoteVO?, replyId: String?,
            relationReplyId: String?, nickname: String?,
            showCommentPic: Boolean = false, activity: FragmentActivity, onCommentSuccess: ((ReplyData?) -> Unit)
        ): CommentWindowDialog? {
            if (forumDetailData == null || TextUtils.isEmpty(forumDetailData.getId())) {
                return null
            }
            val commentWindowDialog = CommentWindowDialog.newInstance(CommentDialogBean(forumDetailData.getId(), replyId, relationReplyId, nickname, showCommentPic))
            // On success the input is cleared, the counter reset, analytics sent and the dialog
            // dismissed, and then onCommentSuccess gets the new reply. A failed post does nothing
            // here.
            commentWindowDialog.setStatusCallback { success, data, dialog ->
                if (success) {
                    dialog.binding.etInput.setText("")
                    dialog.updateCountText(0) // 评论成功
                    // With replyId, relationReplyId and nickname all empty, the comment is on the
                    // post itself. That choice picks the page and event names below.
                    val isArticle = TextUtils.isEmpty(replyId) && TextUtils.isEmpty(relationReplyId) && TextUtils.isEmpty(nickname)
                    Analytics.create(activity, "A0023", if (isArticle) "新闻详情页" else "评论页", false).name(if (isArticle) "文章评论成功" else "发表评论成功")
                        .objectID(forumDetailData.getId())
                        .objectShortName(forumDetailData.getAnalyticsTitle())
                        .ilurl(forumDetailData.getUrl() ?: forumDetailData.getLinkUrl())
                        .objectType(if (forumDetailData.isReporter() == 1) "C01" else "C61")
                        .build().send()
                    dialog.dismiss()
                    onCommentSuccess.invoke(data)
                }
            }.show(activity.supportFragmentManager, "CommentWindowDialog")
            return commentWindowDialog
        }

        /**
         * Request codes passed to RequestUtil.checkLoginAndToLogin and matched in
         * onActivityForResult. Each value is distinct so each pending action can be told apart.
         */
        const val on_reply_dialog_to_login = 0x10
        const val on_reply_to_login = 0x12
        const val on_reply_zan_to_login = 0x11
        const val on_forum_replyList_to_login = 0x13
        const val on_forum_RewardComment_to_login = 0x15
    }


}
