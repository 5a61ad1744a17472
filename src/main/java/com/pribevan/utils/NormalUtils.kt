/*
 * Hit-tests a screen point against a view's on-screen bounds, taken from its location and measured
 * size; the MotionEvent overload uses raw screen coordinates.
 */
package com.pribevan.utils

import android.view.MotionEvent
import android.view.View

class NormalUtils {
    companion object {
        fun isTouchPointInView(view: View, event: MotionEvent): Boolean {
            return isTouchPointInView(view, event.rawX.toInt(), event.rawY.toInt())
        }

        fun isTouchPointInView(view: View, x: Int, y: Int): Boolean {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left: Int = location[0]
            val top: Int = location[1]
            val right: Int = left + view.measuredWidth
            val bottom: Int = top + view.measuredHeight
            // Both edges count as inside.
            return y in top..bottom && x in left..right
        }
    }
}
