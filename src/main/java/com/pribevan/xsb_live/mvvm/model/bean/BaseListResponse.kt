/*
 * Paged list response on top of BaseResponse, with two transient flags kept out of serialization.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.pribevan.xsb_core_net.basebean.BaseResponse

class BaseListResponse<T> : BaseResponse() {
    var list: List<T>? = null
    var total: Int? = 0
    var index: Int = 0
    var pageSize: Int = 0
    var totalPage: Int = 0

    @Transient
    var isPollingResult = false

    @Transient
    var needRefresh : Boolean = true
}
