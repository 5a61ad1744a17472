package com.pribevan.xsb_live.mvvm.vm

/**
 * 座位任务查询成功回调处理器
 * 
 * 处理座位任务查询的成功响应
 * 调用传入的 onSuccess 回调处理返回的列表
 * 供 querySeatTask() 方法使用
 * 
 * @param onSuccess 座位任务查询成功后的回调，接收ID列表
 */
internal class ForwardSeatTaskSuccessCallback(
    private val onSuccess: (List<Int?>?) -> Unit
) : (List<Int?>?) -> Unit {
    /**
     * Forwards the list unchanged. A null list and null elements both reach onSuccess.
     */
    override fun invoke(ids: List<Int?>?) {
        onSuccess(ids) // 调用成功回调
    }
}
