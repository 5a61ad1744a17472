/*
 * Holds one live stream's cover, stream and replay addresses and name, with fastjson field names,
 * plus two flags outside the data-class properties.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 直播信息
 */
data class LiveInfo(@JSONField(name = "faceUrl") var faceUrl: String? = null,//封面地址
                    @JSONField(name = "liveStreamUrl") var liveStreamUrl: String? = null,//流地址
					@JSONField(name = "backStreamUrl") var backStreamUrl: String? = null,//回看地址
                    var name:String?=null){

	/**
	 * Declared in the class body, so the generated equals, hashCode, copy and toString ignore this
	 * flag and isBottom.
	 */
	var isTop = false
	var isBottom = false
}
