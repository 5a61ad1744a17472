package com.pribevan.xsb_live.mvvm.vm

/**
 * 观看结束成功回调处理器
 * 
 * 处理观看结束上报成功的回调
 * 将接口返回的数据转交给传入的onSuccess回调
 * 供 watchFinish() 方法使用
 * 
 * @param onSuccess 观看结束上报成功后的回调函数，接收接口返回数据
 */
internal class ForwardWatchFinishSuccessCallback(
    private val onSuccess: (Any?) -> Unit
    ) : (Any?) -> Unit {
    /**
     * Forwards the response unchanged, null included, with no other effects.
     */
    override fun invoke(data: Any?) {
        onSuccess(data) // 转交返回数据
    }
}
