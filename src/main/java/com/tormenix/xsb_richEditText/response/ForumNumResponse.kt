/*
 * zanNum is a number defaulting to 0, while commentNum is nullable text.
 */
package com.tormenix.xsb_richEditText.response

import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 帖子的点赞数与评论数
 */
class ForumNumResponse : BaseResponse() {
    var zanNum: Long = 0
    var commentNum: String? = null
}
