package com.pribevan.xsb_live.mvvm.vm

/**
 * Token 失败回调空操作
 * 
 * 提供默认的空失败回调实现
 * 处理Token获取失败后的回调，不执行任何错误处理逻辑
 * 供 getToken() 方法使用
 */
internal object IgnoreTokenFailCallback : (String?, Int) -> Unit {
    /**
     * Swallows the failure. Neither the message nor the code is used.
     */
    override fun invoke(msg: String?, code: Int) {
        // 默认失败回调
    }
}
