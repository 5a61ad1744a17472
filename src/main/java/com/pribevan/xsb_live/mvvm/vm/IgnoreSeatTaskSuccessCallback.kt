package com.pribevan.xsb_live.mvvm.vm

/**
 * 座位任务查询成功回调空操作
 * 
 * 提供默认的空成功回调实现
 * 处理座位任务查询成功后的回调，不执行任何业务逻辑
 * 供 querySeatTask() 方法使用
 */
internal object IgnoreSeatTaskSuccessCallback : (List<Int>?) -> Unit {
    /**
     * Default no-op. The id list is discarded.
     */
    override fun invoke(ids: List<Int>?) {
        // 默认成功回调
    }
}
