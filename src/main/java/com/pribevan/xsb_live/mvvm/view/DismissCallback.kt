/*
 * Singleton no-argument function object whose invoke has an empty body.
 */
package com.pribevan.xsb_live.mvvm.view

object DismissCallback : (() -> Unit) {
    override fun invoke() {
    }
}
