/*
 * No-argument callback whose invoke does nothing, for callers requiring a function.
 */
package com.pribevan.xsb_live.mvvm.view

object EmptyFloatWindowInvoker : (() -> Unit) {
    override fun invoke() {
    }
}
