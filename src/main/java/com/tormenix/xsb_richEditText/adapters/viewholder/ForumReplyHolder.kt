/*
 * Provides a reply-row view holder for comment threads with two actions on a ReplyData: liking it
 * through a network task, and opening a comment dialog to answer it. Both actions reach the row's
 * views through mHolder, a lateinit field, so it must be assigned before either one runs. The
 * isReplyTo flag chosen at construction decides whether the reply's own ids go into a new comment.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumCommentLayoutBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater
import com.tormenix.xsb_richEditText.dialog.CommentWindowDialog
import com.tormenix.xsb_richEditText.models.CommentDialogBean
import com.tormenix.xsb_richEditText.models.ReplyData
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.LogUtils
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class ForumReplyHolder(private val isReplyTo: Boolean) :
    ViewHolderInflater<ReplyData, ForumReplyHolder.MViewHolder>() {
    lateinit var mHolder: MViewHolder

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MViewHolder {
        val view =
            inflater.inflate(R.layout.forum_comment_layout, parent, false)
        return MViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: MViewHolder,
        item: ReplyData
    ) {
    }

    /**
     * Sends likeReply with the item's id. On success it marks the itlZan control as chosen. On
     * failure it only logs the message and leaves the control unchanged.
     */
    private fun doLike(item: ReplyData) {
        CreateTaskFactory.createTask(object : NetCallBack() {
            // netRequestCode 0 here and on the success handler matches the 0 passed as the last
            // argument to createTask.
            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            fun fail(errorMsg: String, errorCode: Int) {
                LogUtils.l("------errorMsg-------->$errorMsg")
            }

            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            fun success(baseResponse: BaseResponse?) {
                mHolder.mBinding.itlZan.setChoose(true)
            }
        }, NetApiInstance.netApi.likeReply(item.id), 0)
    }

    /**
     * Opens CommentWindowDialog only when the row's context is a FragmentActivity, because the
     * dialog is shown through that activity's supportFragmentManager. Any other context does
     * nothing.
     */
    private fun doReply(item: ReplyData) {
        try {
            if (mHolder.mBinding.root.context is FragmentActivity) {
                val activity =
                    mHolder.mBinding.root.context as FragmentActivity
                // With isReplyTo true, the bean carries the post id, the reply's id and its
                // replyId. With false, both reply fields are empty strings and only the post id is
                // filled.
                CommentWindowDialog.newInstance(
                    CommentDialogBean(
                        item.postId,
                        if(isReplyTo)item.id else "",
                        if(isReplyTo)item.replyId else "",
                        ""
                    )
                )
                    .setStatusCallback { isSusscess, _, dialog ->
                        if (isSusscess) {
                            // The dialog is dismissed only when the status callback reports
                            // success; otherwise it stays open.
                            dialog.dismiss()
                        }
                    }
                    .show(activity.supportFragmentManager, "CommentWindowDialog")
            }
        } catch (e: Exception) {
            // Any exception from the cast, the bean or the dialog setup is printed and not
            // rethrown.
            e.printStackTrace()
        }

    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ForumCommentLayoutBinding = ForumCommentLayoutBinding.bind(itemView)
    }
}
