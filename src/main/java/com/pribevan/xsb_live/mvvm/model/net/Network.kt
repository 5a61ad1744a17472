/*
 * Runs BaseTask requests built from Api and reports each outcome through two lambdas. goWithHeader
 * adds session and device headers, then calls go, which adds the live token as Authorization when
 * set and hands the task with an annotated NetCallBack to CreateTaskFactory.createTask.
 */
package com.pribevan.xsb_live.mvvm.model.net

import com.core.network.BaseTask
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.config.MyDeviceInfo
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

class Network {

    /**
     * Runs a task and delivers the unwrapped T to success, or the message and code to fail.
     */
    fun <T> go(
        baseTask: BaseTask<RT<T>>,
        success: (T) -> Unit = {},
        fail: (msg: String?, code: Int) -> Unit = { _, _ -> }
    ) {

        //有直播token时带上Authorization头

        PortViewModel.liveToken?.let {
            // A null or empty token sends the request with no Authorization header.
            if (it.isNotEmpty()) {
                baseTask.addHeader("Authorization", it)
            }
        }
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult
            fun onNetSuccess(response: Any?) {
                // Unchecked cast; a payload of another type fails inside success, not here.
                success.invoke(response as T)
            }

            @MvpNetResult(isSuccess = false)
            fun onFail(msg: String?, code: Int) {
                // Both lambdas default to doing nothing, so an unhandled failure is silently
                // dropped.
                fail.invoke(msg, code)
            }
        }, baseTask, 0)

    }

    fun <T> goWithHeader(
        baseTask: BaseTask<RT<T>>,
        success: (T) -> Unit = {},
        fail: (msg: String?, code: Int) -> Unit = { _, _ -> }
    ) {
        XSBCoreApplication.getInstance().sessionId?.id?.let {
            if (it.isNotEmpty()) {
                baseTask.addHeader("X-SESSION-ID", XSBCoreApplication.getInstance().sessionId.id)
            }
        }
        baseTask.addHeader("X-DEVICE-ID", MyDeviceInfo.getDeviceId())
        // Headers are added before go, since go passes the task on to be run.
        go(baseTask, success, fail)
    }
}
