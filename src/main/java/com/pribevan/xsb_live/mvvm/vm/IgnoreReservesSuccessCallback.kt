package com.pribevan.xsb_live.mvvm.vm

/**
 * 预约成功回调空操作
 * 
 * 提供默认的空成功回调实现
 * 处理预约操作成功后的回调，不执行任何业务逻辑
 * 供 reserves() 方法使用
 */
internal object IgnoreReservesSuccessCallback : () -> Unit {
    /**
     * Default no-op for callers that need no success signal.
     */
    override fun invoke() {
        // 默认成功回调
    }
}
