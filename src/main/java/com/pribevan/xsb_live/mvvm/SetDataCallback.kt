/*
 * Boolean callback whose invoke body is empty, so calling it does nothing.
 */
package com.pribevan.xsb_live.mvvm

internal object SetDataCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

}
