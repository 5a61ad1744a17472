package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.xsb_live.mvvm.model.bean.LoginByClientBean

/**
 * Token 成功回调空操作
 * 
 * 提供默认的空成功回调实现
 * 处理Token获取成功后的回调，不执行任何业务逻辑
 * 供 getToken() 方法使用
 */
internal object IgnoreTokenSuccessCallback : (LoginByClientBean?) -> Unit {
    /**
     * Shared stateless default. The received token is dropped, even when present.
     */
    override fun invoke(token: LoginByClientBean?) {
        // 默认成功回调
    }
}
