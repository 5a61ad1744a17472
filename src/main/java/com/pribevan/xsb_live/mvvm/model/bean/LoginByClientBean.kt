package com.pribevan.xsb_live.mvvm.model.bean

import com.alibaba.fastjson.annotation.JSONField
import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 登录帐号信息
 */
data class LoginByClientBean(
		@JSONField(name = "accountId") var accountId:String? = null,
		@JSONField(name = "nickName") var nickName:String? = null,
		@JSONField(name = "token") var token:String? = null,
		@JSONField(name = "liveId") var liveId:Int? = null, // 直播liveId
		var banStatus:Int? = 0 //0：未禁言 1：禁言
) : BaseResponse()
