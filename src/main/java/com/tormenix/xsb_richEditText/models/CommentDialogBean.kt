/*
 * Nullable post and reply identifiers plus a showCommentPic flag defaulting to false.
 */
package com.tormenix.xsb_richEditText.models

data class CommentDialogBean(
    val postId: String?,
    val replyId: String?,
    val relationReplyId: String?,
    val rePlayer: String?,
    val showCommentPic: Boolean = false
)
