package com.pribevan.xsb_live.mvvm.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 直播相关配置
 */
data class LiveThemeConfig(

		/*直播间 */
		@JSONField(name = "backgroundUrl") var backgroundUrl: String? = null,  // 直播间背景图
		@JSONField(name = "backgroundColor") var backgroundColor: String? = null,  // 直播间背景色
		@JSONField(name = "themeColor") var themeColor: String? = null,  // 直播间主题色
		@JSONField(name = "userNameColor") var userNameColor: String? = null,  // 用户昵称色
		@JSONField(name = "liveIcon") var liveIcon: String? = null,  // 直播间icon
		@JSONField(name = "video") var video: String? = null,  // 预告视频
		var chatColor: String? = "", // 聊天颜色
		var templateTopic: Int? = 1  // 直播间主题模板

)
