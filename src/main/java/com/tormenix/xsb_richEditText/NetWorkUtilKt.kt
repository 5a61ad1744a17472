/*
 * Helpers that start network tasks through CreateTaskFactory and pass results to Kotlin lambdas.
 * getNet wraps a success lambda and a failure lambda in a NetCallBack whose MvpNetResult-annotated
 * methods forward to them. getPublishType runs the publish-type request and forwards only a
 * non-null typed response.
 */
@file:JvmName("NetWorkUtilKt")

package com.tormenix.xsb_richEditText

import com.core.network.BaseTask
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.response.PublishNewImageTextTypeResponse
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * Inline and reified so that T is the real response type in the generated callback. Both lambdas
 * default to doing nothing, so a caller can omit either one.
 */
inline fun <reified T> getNet(
    baseTask: BaseTask<RT<T>>,
    crossinline successGet: (T) -> Unit = {},
    crossinline failGet: (errorMsg: String, errorCode: Int) -> Unit = { _, _ -> }
) {
    CreateTaskFactory.createTask(object : NetCallBack() {

        // Receives the data unwrapped from RT<T> and hands it on unchanged.
        @MvpNetResult
        fun success(t: T) {
            successGet(t)
        }

        @MvpNetResult(isSuccess = false)
        fun fail(errorMsg: String, errorCode: Int) {
            failGet(errorMsg, errorCode)
        }
    }, baseTask, 0)
}

fun getPublishType(success: (PublishNewImageTextTypeResponse) -> Unit) {
    val task = NetApiInstance.netApi.publishNewImageTextType
    CreateTaskFactory.createTask(object : NetGoCallBack() {
        // A null response skips the success lambda, so the caller gets no call at all in that
        // case.
        @MvpNetResult
        fun onNetSuccess(response: Any?) {
            (response as PublishNewImageTextTypeResponse?)?.apply(success)

        }

        // Failures are ignored here, so the caller is never told that the request failed.
        @MvpNetResult(isSuccess = false)
        fun onFail(msg: String?, code: Int) {


        }
    }, task, 0)
}
