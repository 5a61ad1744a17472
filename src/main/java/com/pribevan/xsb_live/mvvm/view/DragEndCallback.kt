/*
 * Ends a drag by logging it, clearing the activity's dragging flag, then running
 * floatWindowInvoker.
 */
package com.pribevan.xsb_live.mvvm.view

import android.view.View
import com.pribevan.utils.log

class DragEndCallback(val activity: LiveRoomActivity) : ((View) -> Unit) {
    override fun invoke(view: View) {
        log("dragend")
        activity.floatWindowIsDraging = false
        activity.floatWindowInvoker.invoke()
    }
}
