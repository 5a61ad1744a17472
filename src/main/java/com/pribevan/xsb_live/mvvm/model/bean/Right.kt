/*
 * Mutable entry bean whose nullable fields default to zero, empty strings, false or an empty task
 * list; it can also hold a live CountDownTimer.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import android.os.CountDownTimer

data class Right(
     var id: Int?=0,
     var recommendType: Int?=0,
     var place: Int?=0,
     var name: String?="",
     var countDownTimer: CountDownTimer?=null,
     var img: String?="",
     var closeSwitch: Boolean?=false,
     var showCenter: Int?=0,
     var centerTime: Int?=0,
     var termSwitch: Boolean?=false,
     var taskType: Boolean?=false,
     var content: String?="",
     var updatedAt: String?="",
     var taskList: List<TaskBean>?= listOf(),
   ){
     /**
      * Declared in the body, so the data-class equals, hashCode, copy and toString ignore url.
      */
     var url:String ?= null
}
