/*
 * Lets callers run a typed request by passing only success and failure lambdas. getNet builds an
 * anonymous NetCallBack whose two annotated methods forward to those lambdas. It then hands that
 * callback, the task and a 0 code to CreateTaskFactory.createTask.
 */
package com.tormenix.xsb_richEditText

import com.core.network.BaseTask
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class NetWorkUtil {


    companion object {

        /**
         * Both lambdas are crossinline because they are called inside the anonymous callback
         * object, not directly in getNet's body. Their defaults do nothing, so a caller may leave
         * out either outcome.
         */
        inline fun <reified T : Any?> getNet(
            baseTask: BaseTask<RT<T>>,
            crossinline successGet: (T) -> Unit = {},
            crossinline failGet: (String, Int) -> Unit = { _, _ -> }
        ) {
            CreateTaskFactory.createTask(
                object : NetCallBack() {
                    @MvpNetResult(isSuccess = false)
                    fun fail(
                        errorMsg: String, errorCode: Int
                    ) {
                        failGet(errorMsg, errorCode)
                    }

                    @MvpNetResult
                    fun success(
                        `t`: T
                    ) {
                        successGet(t)
                    }

                },
                baseTask,
                0
            )
        }

    }
}
