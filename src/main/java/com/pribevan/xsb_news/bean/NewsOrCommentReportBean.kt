/*
 * Holds one option's code and description, with isChoose a mutable flag starting false.
 */
package com.pribevan.xsb_news.bean

class NewsOrCommentReportBean {
    var code: String? = null
    var desc: String? = null
    var isChoose: Boolean = false
}
