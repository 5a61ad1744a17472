/*
 * Fills an EasyFloat callback builder. Create, show, hide and dismiss events go to shared object
 * handlers. Each call builds new drag and drag-end handlers bound to this activity.
 */
package com.pribevan.xsb_live.mvvm.view

import com.lzf.easyfloat.interfaces.FloatCallbacks

class FloatCallbacksRegistrar(val activity: LiveRoomActivity) :
    ((FloatCallbacks.Builder) -> Unit) {
    override fun invoke(registerCallback: FloatCallbacks.Builder) {
        with(registerCallback) {
            createResult(CreateResultCallback)
            show(ShowCallback)
            hide(HideCallback)
            dismiss(DismissCallback)
            drag(DragCallback(activity))
            dragEnd(DragEndCallback(activity))
        }
    }
}
