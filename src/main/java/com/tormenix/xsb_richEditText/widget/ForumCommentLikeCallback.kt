/*
 * Handles a successful like-toggle request for a comment. It flips the like icon and isZan, then
 * moves zanCount by one. It sends analytics only when the new state is liked, and it shows either
 * the count or a placeholder text. Failure does nothing, so the view keeps its earlier state.
 */
package com.tormenix.xsb_richEditText.widget

import cn.torvavel.news.analytics.Analytics
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.utils.ForumUtils
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.view.item.ImgTextLayout
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 论坛评论点赞回调
 */
class ForumCommentLikeCallback internal constructor(
    private val itlZan: ImgTextLayout,
    private val item: ReplyData
) : NetCallBack() {

    @MvpNetResult(netRequestCode = 0, isSuccess = true)
    fun success(baseResponse: BaseResponse?) {
        // The new state is the opposite of the old one: a null or non-1 isZan becomes liked.
        itlZan.setChoose(item.isZan == null || item.isZan != 1)
        val zan = if (item.isZan == null || item.isZan != 1) 1 else 0
        item.isZan = zan
        // This runs after isZan has changed, so it tests the new state. Un-liking at 5 gives 4,
        // liking at 5 gives 6, and a null count becomes 0 or 1.
        val zanCount: Long? = if (item.isZan == null || item.isZan != 1) {
            if (item.zanCount == null) 0L else item.zanCount?.minus(1L)
        } else {
            if (item.zanCount == null) 1L else item.zanCount?.plus(1L)
        }
        item.zanCount = zanCount
        if (item.isZan == 1) {
            Analytics.create(itlZan.context, "A0021", "评论页", false).name("评论点赞")
                .objectID(item.postListQuoteVO?.id)
                .objectShortName(item.postListQuoteVO?.analyticsTitle)
                .ilurl(item.postListQuoteVO?.url ?: item.postListQuoteVO?.linkUrl)
                .objectType(if (item.postListQuoteVO?.isReporter == 1) "C01" else "C61").build().send()
        }
        // A null count, or one of zero or below, shows the placeholder string. A larger count goes
        // through ForumUtils.formatCount.
        itlZan.setText(
            if ((item.zanCount
                    ?: 0L) <= 0L
            ) itlZan.resources.getString(R.string.news_comment_zan_text) else ForumUtils.formatCount(
                item.zanCount ?: 0L
            )
        )
    }

    @MvpNetResult(netRequestCode = 0, isSuccess = false)
    fun fail(errorMsg: String, errorCode: Int) {
    }
}
