/*
 * One page of SimpleUserData records with its paging counters.
 */
package com.tormenix.xsb_richEditText.models

data class ForumLikeListData(
    val current: Int?,
    val pages: Int?,
    var records: List<SimpleUserData>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * False for empty records or a missing counter; otherwise current 2 of 3 pages gives true and
     * 3 of 3 gives false.
     */
    fun hasMore(): Boolean{
        if (records.isNullOrEmpty()){
            return false
        }
        if (current == null || pages == null){
            return false
        }
        return current < pages
    }
}
