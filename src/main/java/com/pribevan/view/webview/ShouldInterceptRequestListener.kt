/*
 * Callback that takes a web view and a requested URL and returns a string.
 */
package com.pribevan.view.webview

import com.tencent.smtt.sdk.WebView

interface ShouldInterceptRequestListener {
    fun shouldInterceptRequest(view: WebView, url: String): String
}
