package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.xsb_live.mvvm.model.bean.TaskFinishStatus

/**
 * 任务完成状态成功回调处理器
 * 
 * 处理任务完成状态查询的成功响应
 * 调用传入的 onSuccess 回调处理状态数据
 * 供 querySeatTaskFinish() 方法使用
 * 
 * @param onSuccess 任务完成状态查询成功后的回调，接收状态数据
 */
internal class ForwardSeatTaskFinishSuccessCallback(
    private val onSuccess: (TaskFinishStatus?) -> Unit
) : (TaskFinishStatus?) -> Unit {
    /**
     * Passes the status on unchanged, null included. There is no toast and no state change here.
     */
    override fun invoke(status: TaskFinishStatus?) {
        onSuccess(status) // 调用成功回调
    }
}
