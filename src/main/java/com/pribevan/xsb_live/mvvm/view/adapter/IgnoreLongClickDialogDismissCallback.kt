/*
 * No-argument callback whose invoke returns at once, doing nothing.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

internal object IgnoreLongClickDialogDismissCallback : () -> Unit {
    override fun invoke() {}
}
