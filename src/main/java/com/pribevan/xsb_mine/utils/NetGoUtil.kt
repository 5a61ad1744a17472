package com.pribevan.xsb_mine.utils

import com.core.network.BaseTask
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_mine.NetGoUtil

/**
 * Runs the task and hands its data (or its error message and code) to the two callbacks.
 */
fun <T> netGo(baseTask: BaseTask<RT<T>>, onSuccess: (T?) -> Unit, onFail: (String?, Int) -> Unit) {
    NetGoUtil.go(baseTask, onSuccess, onFail)
}
