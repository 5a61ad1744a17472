/*
 * Hands a BaseTask that yields an RT<T> to CreateTaskFactory.createTask along with an anonymous
 * NetCallBack, and routes that callback's methods to Kotlin lambdas. The success method is marked
 * @MvpNetResult and the failure method @MvpNetResult(isSuccess = false). go leaves failures
 * entirely to the caller. goSuccess first shows the error text as a toast over the current
 * activity, then calls the optional onFail.
 */
package com.pribevan

import com.core.network.BaseTask
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

object NetGo {
    @JvmStatic
    fun <T> go(baseTask: BaseTask<RT<T>>, onSuccess: (T) -> Unit = {}, onFail: (String?, Int) -> Unit = { _, _ -> }) {
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult
            fun onNetSuccess(t: T) {
                onSuccess(t)
            }

            @MvpNetResult(isSuccess = false)
            fun onFail(errMsg: String?, errCode: Int) {
                onFail.invoke(errMsg, errCode)
            }
        }, baseTask, 0)
    }

    @JvmStatic
    fun <T> goSuccess(baseTask: BaseTask<RT<T>>, onFail: ((String?, Int) -> Unit)? = null, onSuccess: (T) -> Unit = {}) {
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult
            fun onNetSuccess(t: T) {
                onSuccess(t)
            }

            @MvpNetResult(isSuccess = false)
            fun onFailResult(errMsg: String?, errCode: Int) {
                ToastUtils.showTopTextToast(XSBCoreApplication.getInstance().currentActivity, errMsg)
                onFail?.invoke(errMsg, errCode)
            }
        }, baseTask, 0)
    }
}
