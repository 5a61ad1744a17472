package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.utils.toast

/**
 * 观看结束失败回调处理器
 * 
 * 处理观看结束上报失败的回调
 * 显示Toast提示消息给用户
 * 供 watchFinish() 方法使用
 */
internal object ToastWatchFinishFailCallback : (String?, Int) -> Unit{
    /**
     * The code is ignored. No toast is shown when the message is null.
     */
    override fun invoke(msg: String?, code: Int) {
        msg?.let { it.toast() } // 显示失败消息提示
    }
}
