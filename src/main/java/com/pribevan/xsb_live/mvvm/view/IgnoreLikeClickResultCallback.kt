/*
 * Result handler that discards whatever it receives, where a callback is required.
 */
package com.pribevan.xsb_live.mvvm.view

object IgnoreLikeClickResultCallback : ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
    }
}
