/*
 * Single shared instance; invoking it has no effect on any state.
 */
package com.pribevan.xsb_live.mvvm.view

/**
 * 分享成功的空回调。
 */
internal object IgnoreShareSuccessCallback : (() -> Unit) {
    override fun invoke() {
    }
}
