/*
 * Plain holder of name, url and img strings, each empty by default.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class RecommendationBean(
    var name: String? = "",
    var url: String? = "",
    var img: String? = ""
)
