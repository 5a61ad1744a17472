package com.tormenix.xsb_richEditText.response

import com.alibaba.fastjson.annotation.JSONField
import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 打赏规则：isOpenGive 为 1 时开放，单次赠送积分的上下限与说明
 */
class RewardAuthorMessageResponse : BaseResponse() {
    // fastjson names the property after its setter (setOpenGive); the server's key is isOpenGive
    @set:JSONField(name = "isOpenGive")
    var isOpenGive: Int? = null
    var rule: String? = null
    var oneMinLimitPoints: Int = 5
    var oneMaxLimitPoints: Int = Int.MAX_VALUE
}
