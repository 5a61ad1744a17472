package com.pribevan.xsb_live.mvvm.vm

/**
 * 预约状态查询成功回调处理器
 * 
 * 处理预约状态查询的成功响应
 * 将返回数据直接转交给传入的 onSuccess 回调
 * 供 getReservesStatus() 方法使用
 * 
 * @param onSuccess 预约状态查询成功后的回调，接收接口返回数据
 */
internal class ForwardReservesStatusSuccessCallback(
    private val onSuccess: (Any?) -> Unit
) : (Any?) -> Unit {
    /**
     * Passes the payload on unchanged, null included. No check or conversion happens here.
     */
    override fun invoke(data: Any?) {
        onSuccess(data) // 转交返回数据
    }
}
