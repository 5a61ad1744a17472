/*
 * Holds one live-room task: its server fields plus progress tracked only on the device. It also
 * turns the type code and the time window into display text for buttons, type labels and the join
 * period.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.pribevan.xsb_live.mvvm.getStartTimeData

//任务bean
data class TaskBean(var id:Int?=0,
                    var taskType:Int? = 0,//任务类型 0=连续观看 1=评论 2= 点赞 3= 转发
                    var taskContent:String? = "",//任务内容 taskType =1 评论关键字
                    var startTime:String? = "",//参与开始时间
                    var endTime:String? = "",//参与结束时间
                    var status: Boolean? = false//是否为第一次订购
                    //taskIsFinish 本地标识是否完成任务
) {
    var taskIsFinish = false
    var watchTimeInMinutes: Long? = 0//本地连续观看计时
    var watched:Long =-1//本地 标识 观看连续是否已经计算完 -1 未完成 1 已完成
    /**
     * Returns empty text unless startTime has content. A null endTime is formatted as empty text.
     */
    fun  joinTime() =
        if(startTime != null && startTime!!.isNotEmpty()) {
            "参与时间："+getStartTimeData(startTime)+" ~ "+getStartTimeData(endTime ?: "")
        } else {
            ""
        }

    /**
     * Type 0 (continuous watching) gets no button text, the same as unknown codes.
     */
    fun taskBtn() =   when(taskType) {
        1-> "一键评论"
        2-> "一键点赞"
        3-> "一键转发"
        else->""
    }
    fun taskType() =   when(taskType) {
        0-> "连续观看时长"
        1-> "评论关键字"
        2-> "点赞"
        3-> "转发"
        else->""
    }
}
