/*
 * Lowers the comment count shown by a detail content view by one each time the callback is
 * invoked.
 */
package com.tormenix.xsb_richEditText.widget

import com.tormenix.xsb_richEditText.models.ReplyData
import kotlin.text.toIntOrNull

/**
 *  回复数量更新
 */
internal class DecreaseCommentCountCallback(private val  contentView: ForumDetailContentView)  : (ForumCommentAdapter.ForumCommentViewHolder, ReplyData) -> Unit{
    override fun invoke(holder: ForumCommentAdapter.ForumCommentViewHolder, data: ReplyData) {
        contentView.apply {
            // A numeric count such as "5" becomes "4"; a non-numeric count gives null here and
            // falls back to the original text, which is set back unchanged.
            val curCommentCount = commentCount?.let {
                it.toIntOrNull()?.minus(1)
            } ?: run {
                commentCount
            }
            setCommentUm(curCommentCount?.toString())
        }
    }

}
