package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.utils.toast

/**
 * 座位任务查询失败回调处理器
 * 
 * 处理座位任务查询的失败情况
 * 显示Toast提示消息给用户
 * 供 querySeatTask() 方法使用
 */
internal object ToastSeatTaskFailCallback : (String?, Int) -> Unit {
    /**
     * The code is ignored. No toast is shown when the message is null.
     */
    override fun invoke(msg: String?, code: Int) {
        msg?.let { it.toast() } // 显示Toast提示
    }
}
