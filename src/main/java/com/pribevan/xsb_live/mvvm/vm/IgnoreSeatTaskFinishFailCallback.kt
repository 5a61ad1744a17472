package com.pribevan.xsb_live.mvvm.vm

/**
 * 任务完成状态查询失败回调空操作
 * 
 * 提供默认的空失败回调实现
 * 处理任务完成状态查询失败后的回调，不执行任何错误处理逻辑
 * 供 querySeatTaskFinish() 方法使用
 */
internal object IgnoreSeatTaskFinishFailCallback : (String?, Int) -> Unit {
    /**
     * Default no-op. The failure message and code are both dropped.
     */
    override fun invoke(msg: String?, code: Int) {
        // 默认失败回调
    }
}
