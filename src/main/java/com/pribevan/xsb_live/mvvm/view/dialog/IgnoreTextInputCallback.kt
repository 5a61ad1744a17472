/*
 * Text-input callback object that ignores both the text and its type.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

internal object IgnoreTextInputCallback : (String?, Int) -> Unit {
    override fun invoke(text: String?, type: Int) {}
}
