package com.pribevan.xsb_live.mvvm.vm

/**
 * Token 失败回调处理器
 * 
 * 处理Token获取失败后的回调
 * 直接调用传入的失败回调函数，传递错误信息和错误代码
 * 供 getToken() 方法使用
 * 
 * @param onFail Token获取失败后的回调，接收错误信息和错误代码
 */
internal class ForwardTokenFailCallback(
    private val onFail: (String?, Int) -> Unit
) : (String?, Int) -> Unit {
    /**
     * Forwards the message and code unchanged. Unlike some other failure handlers, no toast is
     * shown here.
     */
    override fun invoke(msg: String?, code: Int) {
        onFail(msg, code)
    }
}
