package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.utils.toast

/**
 * 预约失败回调处理器
 * 
 * 处理预约操作的失败情况
 * 显示Toast提示消息给用户
 * 供 reserves() 方法使用
 */
internal object ToastReservesFailCallback : (String?, Int) -> Unit {
    /**
     * The code is ignored. No toast is shown when the message is null.
     */
    override fun invoke(msg: String?, code: Int) {
        msg?.let { it.toast() } // 显示Toast提示
    }
}
