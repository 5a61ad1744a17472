/*
 * Holds one page of recommendations; every field is nullable but starts at zero or an empty list.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class ContentRecommendationBean(
        var total: Int? = 0,
        var totalPage: Int? = 0,
        var index: Int? = 0,
        var pageSize: Int? = 0,
        var list: List<RecommendationBean>? = listOf()
)
