/*
 * Wraps a reply's message, code, success flag and DataItem list; every field is required.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class Response(
    var message: String,
    var code: Int,
    var success: Boolean,
    var data: List<DataItem>
)
