package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.utils.toast

/**
 * 预约状态查询失败回调处理器
 * 
 * 处理预约状态查询的失败情况
 * 显示Toast提示消息给用户
 * 供 getReservesStatus() 方法使用
 */
internal object ToastReservesStatusFailCallback : (String?, Int) -> Unit {
    /**
     * The error code is ignored. A null message means no toast is shown.
     */
    override fun invoke(msg: String?, code: Int) {
        msg?.let { it.toast() } // 显示Toast提示
    }
}
