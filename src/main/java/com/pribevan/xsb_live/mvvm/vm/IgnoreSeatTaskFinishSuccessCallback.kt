package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.xsb_live.mvvm.model.bean.TaskFinishStatus

/**
 * 任务完成状态查询成功回调空操作
 * 
 * 提供默认的空成功回调实现
 * 处理任务完成状态查询成功后的回调，不执行任何业务逻辑
 * 供 querySeatTaskFinish() 方法使用
 */
internal object IgnoreSeatTaskFinishSuccessCallback : (TaskFinishStatus?) -> Unit {
    /**
     * Default no-op. The returned status is discarded, whether null or not.
     */
    override fun invoke(status: TaskFinishStatus?) {
        // 默认成功回调
    }
}
