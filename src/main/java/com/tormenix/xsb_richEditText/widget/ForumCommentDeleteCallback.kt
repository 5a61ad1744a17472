/*
 * Handles the result of a comment delete request. On failure it shows the error message at the
 * top. On success it shows a toast, sends a delete-comment analytics event and removes the reply
 * from the enclosing list. It then calls the adapter's delete lambda with the holder and the
 * reply.
 */
package com.tormenix.xsb_richEditText.widget

import cn.torvavel.news.analytics.Analytics
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditText.models.ReplyData
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.toast
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.annotation.MvpNetResult

/**
 * 论坛评论删除回调
 */
class ForumCommentDeleteCallback internal constructor(
    private val holder: ForumCommentAdapter.ForumCommentViewHolder,
    private val data: ReplyData,
    private val forumCommentAdapter: ForumCommentAdapter
) : NetCallBack() {

    @MvpNetResult(isSuccess = false)
    fun fail(errorMsg: String?, code: Int?) {
        errorMsg?.toastTop()
    }

    @MvpNetResult(isSuccess = true)
    fun success(response: String?) {
        holder.itemView.resources.getString(R.string.forum_comment_delete_success).toast()
        Analytics.create(holder.itemView.context, "A0123", "评论页", false).name("删除评论")
            .objectID(data.postListQuoteVO?.id)
            .objectShortName(data.postListQuoteVO?.title)
            .ilurl(data.postListQuoteVO?.url ?: data.postListQuoteVO?.linkUrl)
            .objectType(if (data.postListQuoteVO?.isReporter == 1) "C01" else "C61").build().send()
        // The list is found through the RecyclerView that contains this item's root view. If there
        // is no such RecyclerView, or its adapter is not a BaseRecyclerAdapter, nothing is removed
        // and the delete lambda is not called.
        val parent = forumCommentAdapter.getParentRecyclerView(holder.mBinding.root)
        val recyclerAdapter = parent?.adapter as? BaseRecyclerAdapter<*, *>
        recyclerAdapter?.let { adapter ->
            @Suppress("UNCHECKED_CAST")
            val list = adapter.data as MutableCollection<ReplyData>
            // Removes one element equal to data, and the whole list is then redrawn.
            list.remove(data)
            adapter.notifyDataSetChanged()
            forumCommentAdapter.delCallBackLambda?.invoke(holder, data)
        }
    }
}
