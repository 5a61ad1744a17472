/*
 * Sets the activity's floatWindowIsDraging flag while a drag is in progress and logs every touch
 * action.
 */
package com.pribevan.xsb_live.mvvm.view

import android.view.MotionEvent
import android.view.View
import com.pribevan.utils.log

class DragCallback(val activity: LiveRoomActivity) : ((View, MotionEvent) -> Unit) {
    override fun invoke(view: View, motionEvent: MotionEvent) {
        // Up and cancel leave the flag unchanged, because DragEndCallback clears it.
        if (motionEvent.action != MotionEvent.ACTION_UP && motionEvent.action != MotionEvent.ACTION_CANCEL)
            activity.floatWindowIsDraging = true
        log("drag ${motionEvent.action}")
    }
}
