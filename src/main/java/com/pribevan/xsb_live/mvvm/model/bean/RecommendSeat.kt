/*
 * Response extending BaseResponse that carries one id string, empty by default.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.pribevan.xsb_core_net.basebean.BaseResponse

data class RecommendSeat(var id: String? = "") : BaseResponse()
