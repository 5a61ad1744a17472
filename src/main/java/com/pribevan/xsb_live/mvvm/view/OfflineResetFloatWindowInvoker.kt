/*
 * Parameterless callback with an empty body; invoking it changes no state.
 */
package com.pribevan.xsb_live.mvvm.view

object OfflineResetFloatWindowInvoker : (() -> Unit) {
    override fun invoke() {
    }
}
