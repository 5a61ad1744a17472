package com.pribevan.xsb_news.bean

/**
 * @packagename: com.pribevan.xsb_news.bean
 * @des: 描述：人脸识别回调bean
 */
data class VerifyResultResponse(
    val pass: Boolean?,
    val code: String?,
    val subCode: String?,
    val message: String?,
    val realname: String?,
    val idcard: String?
)
