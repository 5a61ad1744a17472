/*
 * Raises the detail fragment's comment count by one when a comment is added.
 */
package com.tormenix.xsb_richEditText.fragment

internal class ForumNewImageTextCommentAddedListener(private val fragment: ForumNewImageTextDetailFragment) :
  (Boolean) -> Unit {
  override fun invoke(replyData: Boolean) {
    // A null or non-numeric count is passed back unchanged.
    fragment.setCommentUm(fragment.commentCount?.toIntOrNull()?.let { it + 1 }
      ?.toString() ?: fragment.commentCount)
  }

}
