/*
 * Lets callers run a BaseTask returning RT<T> with plain lambdas: go wraps them in an anonymous
 * NetCallBack whose @MvpNetResult methods forward results, then passes it to
 * CreateTaskFactory.createTask.
 */
package com.pribevan.xsb_mine

import com.core.network.BaseTask
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * 网络请求帮助类
 */
class NetGoUtil {

    companion object{
        fun <T> go(baseTask: BaseTask<RT<T>>, onSuccess:(T)->Unit = {}, onFail :(String?, Int) ->Unit = { _, _ ->}) {
            CreateTaskFactory.createTask(object : NetCallBack(){
                @Suppress("UNCHECKED_CAST")
                @MvpNetResult()
                fun onLoginSuccess(response: T?) {
                    // The response arrives as a nullable T and is cast to T before reaching
                    // onSuccess.
                    onSuccess(response as T)
                }

                // isSuccess = false marks this method as the failure handler.
                @MvpNetResult(isSuccess = false)
                fun onLoginFail(message: String?, errCode :Int) {
                    onFail(message,errCode)
                }
            }, baseTask, 0)
        }

    }
}
