/*
 * Bottom bar of the post detail screen, with comment, like and favorite buttons. Every click first
 * passes a login check. If that check returns true, the clicked view is kept and replayed when
 * onActivityForResult sees a successful login. Likes flip the button before the request and revert
 * on failure, while favorites change only after success. Both report the new state to the
 * DetailBottomViewCallback, which also receives replies written through the comment entry.
 */
package com.tormenix.xsb_richEditText.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tormenix.xsb_richEditTex.databinding.ForumDetailCommentBottomViewBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.PostListQuoteVO
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.utils.ForumUtils
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.request.ForumIdRequest

/**
 * 帖子详情底部栏：写评论、点赞（显示点赞数）、收藏；点赞和收藏在这里请求，成功后告诉页面
 */
class DetailBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {
    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child.
     */
    val binding: ForumDetailCommentBottomViewBinding = ForumDetailCommentBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: DetailBottomViewCallback? = null
    private var postId: String? = null
    /**
     * forumData's id is preferred over postId in every request and in the reply quote; postId is
     * the fallback before data arrives.
     */
    private var forumData: ForumDetailData? = null
    /** 登录前点击的控件，登录返回后重新点击 */
    private var pendingView: View? = null

    /**
     * Lets the page react after a like or favorite succeeds and after a reply is posted.
     */
    interface DetailBottomViewCallback {
        fun onBottomLikeClick(isLike: Boolean)
        fun onBottomCollectClick(isCollected: Boolean)
        fun onRefreshComment(replyData: ReplyData)
    }

    init {
        binding.flComment.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        binding.menuPrised.setOnClickListener(this)
        binding.menuFavorite.setOnClickListener(this)
    }

    fun setDetailBottomViewCallback(callback: DetailBottomViewCallback?) {
        this.callback = callback
    }

    fun setPostId(postId: String?) {
        this.postId = postId
    }

    /**
     * @param onlyInitZan 只刷新点赞状态与点赞数
     */
    fun setForumData(data: ForumDetailData?, onlyInitZan: Boolean) {
        forumData = data
        // A value of 1 in isZan or isCollect means selected; null data shows unselected buttons.
        binding.menuPrised.isSelected = data?.isZan == 1
        val zanCount = data?.zanNumCount ?: 0
        // The count hides at zero, so a null count hides it too; formatCount abbreviates values
        // from 10000 up.
        binding.tvLikeNum.visibility = if (zanCount > 0) View.VISIBLE else View.GONE
        binding.tvLikeNum.text = ForumUtils.formatCount(zanCount)
        if (!onlyInitZan) {
            binding.menuFavorite.isSelected = data?.isCollect == 1
        }
    }

    override fun onClick(v: View) {
        // When the login check returns true, the click is parked in pendingView and nothing else
        // happens here.
        if (RequestUtil.checkLoginAndToLogin(context, LOGIN_REQUEST_CODE)) {
            pendingView = v
            return
        }
        when (v) {
            binding.flComment, binding.tvComment -> comment()
            // Each toggle asks for the opposite of the button's current state, e.g. a selected
            // like button sends an unlike.
            binding.menuPrised -> like(!binding.menuPrised.isSelected)
            binding.menuFavorite -> collect(!binding.menuFavorite.isSelected)
        }
    }

    private fun comment() {
        val data = forumData
        // With no forum data, the quote still carries postId and postType 0; images in the reply
        // are allowed only when allowReplyImg is 1.
        val quote = PostListQuoteVO(data?.channelArticleUrl, data?.id ?: postId, data?.linkPic, data?.linkUrl, data?.postType ?: 0, data?.title)
        quote.setReporter(data?.isReporter)
        // The reply flow needs a FragmentActivity; with any other context this returns without
        // opening it.
        val activity = context as? FragmentActivity ?: return
        // Only a non-null reply reaches onRefreshComment.
        ForumCommentAdapter.doReply(quote, "", "", "", data?.allowReplyImg == 1, activity) { reply ->
            reply?.let { callback?.onRefreshComment(it) }
        }
    }

    private fun like(isLike: Boolean) {
        // The button flips before the request and fail flips it back; analytics are sent before
        // the result is known.
        binding.menuPrised.isSelected = isLike
        ForumDetailActivity.onZanAnalytics(context, isLike, forumData)
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult
            fun success(response: BaseResponse?) {
                callback?.onBottomLikeClick(isLike)
            }

            @MvpNetResult(isSuccess = false)
            fun fail(msg: String?, code: Int) {
                binding.menuPrised.isSelected = !isLike
                msg?.toastTop()
            }
        }, NetApiInstance.netApi.zanForum(ForumIdRequest(forumData?.id ?: postId)), 0)
    }

    private fun collect(isCollected: Boolean) {
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult
            fun success(response: BaseResponse?) {
                // Unlike likes, the favorite button, analytics and stored favorite count change
                // only after the server succeeds, so a failure just shows the message.
                binding.menuFavorite.isSelected = isCollected
                ForumDetailActivity.onCollectionAnalytics(context, isCollected, forumData)
                ForumDetailActivity.setForumDetailDataCollectionNum(forumData, isCollected)
                (if (isCollected) "收藏成功" else "已取消收藏").toastTop()
                callback?.onBottomCollectClick(isCollected)
            }

            @MvpNetResult(isSuccess = false)
            fun fail(msg: String?, code: Int) {
                msg?.toastTop()
            }
        }, NetApiInstance.netApi.collectForum(ForumIdRequest(forumData?.id ?: postId)), 0)
    }

    /** 登录返回后继续登录前的操作 */
    fun onActivityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return under LOGIN_REQUEST_CODE replays the click.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            pendingView?.let { view ->
                pendingView = null
                // pendingView is cleared before the replay, and login is checked again with a null
                // context; onClick then runs its own check before acting.
                if (!RequestUtil.checkLoginAndToLogin(null, LOGIN_REQUEST_CODE)) onClick(view)
            }
        }
    }

    companion object {
        /**
         * Request code shared by the login launch and onActivityForResult, so the hosting screen
         * must forward results that carry it.
         */
        const val LOGIN_REQUEST_CODE = 0x21
    }
}
