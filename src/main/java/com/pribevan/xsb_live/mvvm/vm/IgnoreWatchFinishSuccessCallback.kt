package com.pribevan.xsb_live.mvvm.vm

/**
 * 观看结束回调空操作
 * 
 * 提供默认的空成功回调实现
 * 处理观看结束上报成功后的回调，不执行任何业务逻辑
 * 供 watchFinish() 方法使用
 */
internal object IgnoreWatchFinishSuccessCallback : (Any?) -> Unit {
    /**
     * Default no-op. The report response is discarded.
     */
    override fun invoke(data: Any?) {
        // 默认成功回调
    }
}
