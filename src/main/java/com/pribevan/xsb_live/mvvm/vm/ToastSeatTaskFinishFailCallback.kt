package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.utils.toast

/**
 * 任务完成状态失败回调处理器
 * 
 * 处理任务完成状态查询的失败情况
 * 调用传入的 onFail 回调并显示Toast提示消息
 * 供 querySeatTaskFinish() 方法使用
 * 
 * @param onFail 任务完成状态查询失败后的回调，接收错误信息和错误代码
 */
internal class ToastSeatTaskFinishFailCallback(
    private val onFail: (String?, Int) -> Unit
) : (String?, Int) -> Unit {
    override fun invoke(msg: String?, code: Int) {
        // onFail runs before the toast. A null message still reaches onFail, but no toast is
        // shown.
        onFail.invoke(msg, code) // 调用失败回调
        msg?.let { it.toast() } // 显示Toast提示
    }
}
