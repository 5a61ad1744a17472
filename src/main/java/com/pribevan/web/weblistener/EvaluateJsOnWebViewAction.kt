/*
 * Runs jsResult in the WebView taken from web. When getWebView returns null, nothing runs and
 * nothing is logged.
 */
package com.pribevan.web.weblistener

import com.pribevan.web.IWebView

class EvaluateJsOnWebViewAction(
    private val web: IWebView,
    private val jsResult: String,
    private val proxy: JsProxy<*>
) : () -> Unit {
    override fun invoke() {
        web.getWebView()?.evaluateJavascript(jsResult) {
            proxy.safePrint("js callback $it")
        }
    }
}
