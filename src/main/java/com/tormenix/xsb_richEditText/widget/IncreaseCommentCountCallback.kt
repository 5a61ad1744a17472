/*
 * Raises the comment count shown by a detail content view by one on each call.
 */
package com.tormenix.xsb_richEditText.widget

import kotlin.text.toIntOrNull

/**
 *  回复数量更新
 */
internal class IncreaseCommentCountCallback(private val contentView: ForumDetailContentView):(Boolean) -> Unit {

    override fun invoke(isStick: Boolean) {
        contentView.apply {
            // For example, "7" becomes "8"; a non-numeric count is set back as it was.
            val curCommentCount = commentCount?.let {
                it.toIntOrNull()?.plus(1)
            } ?: run {
                commentCount
            }
            setCommentUm(curCommentCount?.toString())
        }
    }

}
