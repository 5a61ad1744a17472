/*
 * Wraps the adapter so that non-null replies go to assembleReplyList and a null reply is dropped
 * without any effect.
 */
package com.tormenix.xsb_richEditText.widget

import com.tormenix.xsb_richEditText.models.ReplyData

/**
 * 将非空的评论回复交给 adapter 组装
 */
internal class AssembleReplySuccessCallback(
    private val forumCommentAdapter: ForumCommentAdapter
) : (ReplyData?) -> Unit {
    override fun invoke(child: ReplyData?) {
        if (child != null) forumCommentAdapter.assembleReplyList(child)
    }
}
