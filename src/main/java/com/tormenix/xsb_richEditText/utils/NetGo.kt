/*
 * Runs a network task through CreateTaskFactory and hands its outcome to lambdas. Each call builds
 * an anonymous NetCallBack whose methods carry MvpNetResult marks for success or failure, so the
 * factory can route the response body, or the failure message and code, to them. Both methods use
 * request code 0.
 */
package com.tormenix.xsb_richEditText.utils

import com.core.network.BaseTask
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

object NetGo {


    /**
     * Leaves failures entirely to the caller; both lambdas default to no-ops.
     */
    @JvmStatic
    fun <T : Any> go(
        baseTask: BaseTask<RT<T>>,
        onSuccess: (T?) -> Unit = {},
        onFail: (msg: String?, code: Int) -> Unit = { _, _ -> }) {
        CreateTaskFactory.createTask(object : NetCallBack() {

            @MvpNetResult
            fun onNetSuccess(response: T?) {
                onSuccess.invoke(response)
            }

            @MvpNetResult(isSuccess = false)
            fun onFail(msg: String?, code: Int) {
                onFail.invoke(msg, code)
            }
        }, baseTask, 0)
    }

    /**
     * Unlike go, a failure always shows its message as a top toast on the current activity before
     * the optional onFail runs.
     */
    @JvmStatic
    fun <T: Any> goSuccess(
        baseTask: BaseTask<RT<T>>,
        onFail: ((msg: String?, code: Int) -> Unit)?=null,
        onSuccess: (T?) -> Unit = {}) {
        CreateTaskFactory.createTask(object : NetCallBack() {

            @MvpNetResult
            fun onNetSuccess(response: T?) {
                onSuccess.invoke(response)
            }

            @MvpNetResult(isSuccess = false)
            fun onFailResult(msg: String?, code: Int) {
                ToastUtils.showTopTextToast(XSBCoreApplication.getInstance().currentActivity,msg)
                onFail?.invoke(msg, code)
            }
        }, baseTask, 0)
    }
}
