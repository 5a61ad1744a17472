package com.tormenix.xsb_richEditText.response

import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 打赏规则：isOpenGive 为 1 时开放，单次赠送积分的上下限与说明
 */
class RewardAuthorMessageResponse : BaseResponse() {
    var isOpenGive: Int? = null
    var rule: String? = null
    var oneMinLimitPoints: Int = 5
    var oneMaxLimitPoints: Int = Int.MAX_VALUE
}
