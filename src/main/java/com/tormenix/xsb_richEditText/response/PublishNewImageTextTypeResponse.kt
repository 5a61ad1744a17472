/*
 * Response holder with two nullable fields, so callers must handle a missing name or title flag.
 */
package com.tormenix.xsb_richEditText.response

import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 发帖类型：名称（标题显示为"发"+name），发视频时是否必须填写标题（1 必填）
 */
class PublishNewImageTextTypeResponse : BaseResponse() {
    var name: String? = null
    var videoShowTitleInput: Int? = null
}
