package com.pribevan.xsb_live.mvvm.vm

/**
 * 预约成功回调处理器
 * 
 * 处理预约操作的成功响应
 * 忽略参数，直接调用传入的 onSuccess 回调
 * 供 reserves() 方法使用
 * 
 * @param onSuccess 预约成功后的回调函数
 */
internal class ForwardReservesSuccessCallback(
    private val onSuccess: () -> Unit
) : (Any?) -> Unit {
    /**
     * The response body is ignored. Only the fact of success reaches onSuccess.
     */
    override fun invoke(data: Any?) {
        onSuccess() // 忽略参数，直接调用
    }
}
