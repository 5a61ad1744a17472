package com.pribevan.xsb_live.mvvm.model.bean

/**
 * 图片、视频信息
 */
data class MediaData(

		var type:Int = 0,//类型 0：图片 1：视频
		var url:String? = null,
		var img:String? = null,
		@Transient
		var originPath:String? = null
)
