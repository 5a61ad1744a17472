package com.tormenix.xsb_richEditText.widget

import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 *  点赞处理
 */
class ForumLikeCallback(private val onFail: () -> Unit = {}) :  NetCallBack() {
    /**
     * The like result is ignored on success; on failure onFail puts the like state back.
     */
    @MvpNetResult(isSuccess = true, netRequestCode = 0)
    fun success(response: BaseResponse?) {

    }

    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    fun fail(errorMsg: String?, errorCode: Int) {
        onFail()
    }
}
