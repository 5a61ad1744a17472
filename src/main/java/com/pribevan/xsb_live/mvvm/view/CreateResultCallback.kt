/*
 * Singleton function of a flag, message and view whose invoke does nothing.
 */
package com.pribevan.xsb_live.mvvm.view

import android.view.View

object CreateResultCallback : ((Boolean, String?, View?) -> Unit) {
    override fun invoke(
        isCreated: Boolean,
        msg: String?,
        view: View?
    ) {
    }
}
