/*
 * Response holder: videoLength starts at 0 and frontName at null.
 */
package com.tormenix.xsb_richEditText.response

import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 租户配置：发视频的时长上限（秒）与默认分享标题
 */
class GetTenantInfoResponse : BaseResponse() {
    var videoLength: Int = 0
    var frontName: String? = null
}
