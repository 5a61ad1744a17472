/*
 * Serializable data class holding one page of replies with its paging counters.
 */
package com.tormenix.xsb_richEditText.models

import java.io.Serializable

/**
 * 一页回复
 */
data class ReplyPage(
    var current: Int = 0,
    var pages: Int = 0,
    var records: MutableList<ReplyData>? = null,
    var searchCount: Boolean = true,
    var size: Int = 0,
    var total: Int = 0
) : Serializable {
    /**
     * Same rule as the comment list, so an empty page never reports more.
     */
    fun hasMore(): Boolean = !records.isNullOrEmpty() && current < pages
}
