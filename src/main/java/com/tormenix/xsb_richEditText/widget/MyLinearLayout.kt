/*
 * LinearLayout that claims every touch event it receives. Children still get events through super,
 * but the return value is always true. On ACTION_DOWN it asks its parent not to intercept, so the
 * rest of the gesture stays here.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class MyLinearLayout @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        if (event?.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        // Always intercepting keeps hover events away from the children.
        super.onInterceptHoverEvent(event)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return true
    }
}
