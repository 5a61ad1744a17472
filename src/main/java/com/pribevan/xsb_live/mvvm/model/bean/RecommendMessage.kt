/*
 * Holds one recommendation: its source type, placement, centred display time, switches, points and
 * title, each with a non-null default.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class RecommendMessage(
    var id: Int=0,
    var recommendType: Int=0, // 表示来源
    var place: Int=0, // 1屏幕中央,2底部
    var name: String = "",
    var img: String = "",//封面图 
    var closeSwitch: Boolean = false,// 打赏开关
    var termSwitch: Boolean = false,// 条款开关
    var showCenter: Int=0,//屏幕中央显示时长
    var points: Int =0,
    var content: String = "",// 标题 
    var taskType: Boolean = false ,
)
