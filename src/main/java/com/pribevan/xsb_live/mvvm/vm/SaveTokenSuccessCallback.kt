package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.utils.LogUtils
import com.pribevan.xsb_live.mvvm.model.bean.LoginByClientBean

/**
 * Token 成功回调处理器
 * 
 * 处理Token获取成功后的回调
 * 更新静态Token缓存并打印日志，然后调用成功回调函数
 * 供 getToken() 方法使用
 * 
 * @param onSuccess Token获取成功后的回调，接收登录响应Bean
 */
internal class SaveTokenSuccessCallback(
    private val onSuccess: (LoginByClientBean?) -> Unit
) : (LoginByClientBean?) -> Unit {
    override fun invoke(loginByClientBean: LoginByClientBean?) {
        // This runs before onSuccess, so the callback already sees the new token. A null bean or
        // token clears the cache.
        PortViewModel.liveToken = loginByClientBean?.token // 更新静态Token缓存
        // Logs only true or false, so the token itself stays out of the log.
        LogUtils.m("---------------->${loginByClientBean?.token != null}") // 仅记录是否获取到Token
        onSuccess(loginByClientBean) // 调用成功回调
    }
}
