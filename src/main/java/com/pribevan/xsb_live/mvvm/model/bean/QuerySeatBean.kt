/*
 * Response extending BaseResponse that carries four Right lists, left and right1 to right3, each
 * empty by default.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.pribevan.xsb_core_net.basebean.BaseResponse

data class QuerySeatBean(
    var left: List<Right>? = emptyList(),
    var right1: List<Right>? = emptyList(),
    var right2: List<Right>? = emptyList(),
    var right3: List<Right>? = emptyList()
) : BaseResponse()
