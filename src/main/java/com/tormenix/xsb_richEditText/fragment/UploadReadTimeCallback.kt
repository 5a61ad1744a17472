/*
 * Receives the success and failure results of a network request and discards both.
 */
package com.tormenix.xsb_richEditText.fragment

import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult

class UploadReadTimeCallback : NetCallBack() {
    @MvpNetResult
    fun success(cmd: Any?) {

    }

    @MvpNetResult(isSuccess = false)
    fun fail(cmd: String, code: Int) {

    }
}
