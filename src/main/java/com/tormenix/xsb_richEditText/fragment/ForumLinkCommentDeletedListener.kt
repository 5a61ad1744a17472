/*
 * Lowers the owner's displayed comment count by one when a comment is deleted; the holder and
 * reply are not used.
 */
package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.widget.ForumCommentAdapter

/**
 *删除评论
 */
class ForumLinkCommentDeletedListener(private val owner: ForumLinkFragment) :
    (ForumCommentAdapter.ForumCommentViewHolder, ReplyData) -> Unit {
    override fun invoke(holder: ForumCommentAdapter.ForumCommentViewHolder, replyData: ReplyData) {
        // A count of "5" becomes "4"; a null or non-numeric count is passed through as is.
        owner.setCommentUm(owner.commentCount?.toIntOrNull()?.minus(1)?.toString() ?: owner.commentCount)
    }
}
