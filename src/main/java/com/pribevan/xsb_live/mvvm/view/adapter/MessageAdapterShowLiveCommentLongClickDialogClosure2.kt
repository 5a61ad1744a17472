package com.pribevan.xsb_live.mvvm.view.adapter

/**
 * This callback does nothing when invoked.
 */
internal object MessageAdapterShowLiveCommentLongClickDialogClosure2 : () -> Unit {
    override fun invoke() {}
}
