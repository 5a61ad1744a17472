/*
 * Float-window reset hook with an empty body, so calling it has no effect.
 */
package com.pribevan.xsb_live.mvvm.view

object SeatResetFloatWindowInvoker : (() -> Unit) {
    override fun invoke() {
    }
}
