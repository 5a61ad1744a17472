/*
 * Receives the success and failure results for network request code 0, as marked on both handlers,
 * and does nothing with either.
 */
package com.tormenix.xsb_richEditText.fragment

import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * 描述 点赞
 */
class ZanClickNetCallback  : NetCallBack() {
    @MvpNetResult(isSuccess = true, netRequestCode = 0)
    fun success(cmd: BaseResponse?) {
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    fun fail(cmd: String?, code: Int) {
    }
}
