/*
 * Net callback for like requests, with one handler for success and one for failure, both for
 * request code 0.
 */
package com.tormenix.xsb_richEditText.fragment

import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * @Description : 点赞回调
 */
class ForumNewImageTextLikeCallback internal constructor() : NetCallBack() {

    @MvpNetResult(netRequestCode = 0, isSuccess = true)
    fun success(baseResponse: BaseResponse?) {
    }

    /**
     * Failure handler for request code 0, given the error message and code.
     */
    @MvpNetResult(netRequestCode = 0, isSuccess = false)
    fun fail(errorMsg: String?, errorCode: Int) {

    }
}
