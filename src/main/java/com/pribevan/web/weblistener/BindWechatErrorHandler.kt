/*
 * Reports a bind error to the page as a "bindWx" result with code 0 and a message carrying both
 * the text and the numeric code.
 */
package com.pribevan.web.weblistener

import com.pribevan.web.bean.JsResponse

internal class BindWechatErrorHandler(private val proxy: JsProxy<*>) : (String?, Int) -> Unit {
    override fun invoke(msg: String?, code: Int) {
        proxy.onResult(
            "bindWx",
            JsResponse(0, "error msg=$msg, errorCode=$code").toJsonString()
        )
    }
}
