/*
 * When invoked, runs jsResult in the given view and logs whatever value the script returns through
 * the proxy.
 */
package com.pribevan.web.weblistener

import com.pribevan.view.webview.IBaseWebView

class EvaluateJsOnViewAction(
    private val view: IBaseWebView,
    private val jsResult: String,
    private val proxy: JsProxy<*>
) : () -> Unit {
    override fun invoke() {
        view.evaluateJavascript(jsResult) {
            proxy.safePrint("js callback $it")
        }
    }
}
