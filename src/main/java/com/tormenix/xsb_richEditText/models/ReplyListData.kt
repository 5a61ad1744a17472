/*
 * Response page of comments with its paging counters.
 */
package com.tormenix.xsb_richEditText.models

import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 帖子评论列表的一页
 */
class ReplyListData : BaseResponse() {
    var current: Int = 0
    var pages: Int = 0
    var total: Int = 0
    var records: MutableList<ReplyData>? = null

    /**
     * Needs a non-empty page and current below pages: page 2 of 3 gives true, page 3 of 3 gives
     * false.
     */
    fun hasMore(): Boolean = !records.isNullOrEmpty() && current < pages
}
