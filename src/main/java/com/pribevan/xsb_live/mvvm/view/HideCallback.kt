/*
 * Singleton function of a View whose invoke has an empty body.
 */
package com.pribevan.xsb_live.mvvm.view

import android.view.View

object HideCallback : ((View) -> Unit) {
    override fun invoke(it: View) {
    }
}
