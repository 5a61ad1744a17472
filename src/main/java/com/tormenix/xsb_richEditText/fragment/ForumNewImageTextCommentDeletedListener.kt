/*
 * Lowers the detail fragment's comment count by one when a comment is deleted; the holder and the
 * reply are not used.
 */
package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.widget.ForumCommentAdapter

internal class ForumNewImageTextCommentDeletedListener(private val fragment: ForumNewImageTextDetailFragment) :
  (ForumCommentAdapter.ForumCommentViewHolder, ReplyData) -> Unit {

  override fun invoke(holder: ForumCommentAdapter.ForumCommentViewHolder, replyData: ReplyData) {
    // Example: "5" becomes "4"; a null or non-numeric count is passed back as it is.
    fragment.setCommentUm(fragment.commentCount?.toIntOrNull()
      ?.let { it - 1 }
      ?.toString() ?: fragment.commentCount)
  }
}
