/*
 * Answers the page's "bindWx" request from the fetched account info. A failed lookup answers 0
 * with its message, and an account already linked with auth_type 1 answers 1. Otherwise control
 * passes to proxy.doBindWechat to start binding.
 */
package com.pribevan.web.weblistener

import com.pribevan.web.bean.JsResponse
import com.selrovel.passport.Entity.AccountInfo
import com.selrovel.passport.listener.ZbGetAccountInfoListener

internal class BindWechatAccountListener(private val proxy: JsProxy<*>) : ZbGetAccountInfoListener {
    override fun onFailure(errorCode: Int, errorMessage: String?) {
        proxy.onResult("bindWx", JsResponse(0, errorMessage ?: "").toJsonString())
    }

    override fun onSuccess(info: AccountInfo?) {
        info?.let {
            // auth_type 1 means a WeChat account is already bound
            if (it.third_parties?.any { bind -> bind.auth_type == 1 } == true) {
                proxy.onResult("bindWx", JsResponse(1).toJsonString())
            } else {
                proxy.doBindWechat()
            }
        } ?: run {
            proxy.onResult("bindWx", JsResponse(0).toJsonString())
        }
    }
}
