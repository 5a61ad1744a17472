/*
 * Adds one to the owner's comment count display; a null or non-numeric count is passed through
 * unchanged.
 */
package com.tormenix.xsb_richEditText.fragment

/**
 * 评论数+1 统计
 */
class ForumLinkCommentAddedListener(private val owner: ForumLinkFragment) : (Boolean) -> Unit {
    override fun invoke(hasReplyPage: Boolean) {
        owner.setCommentUm(owner.commentCount?.toIntOrNull()?.plus(1)?.toString() ?: owner.commentCount)
    }
}
