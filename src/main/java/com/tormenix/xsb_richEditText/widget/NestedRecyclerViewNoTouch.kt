/*
 * NestedRecyclerView that lets a caller observe every touch event through the onTouchEvent lambda
 * before normal dispatch. The lambda's result is ignored and super's return value is kept, so the
 * hook cannot change dispatch.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.pribevan.xsb_news_common.widget.NestedRecyclerView

/**
 * @ description: 可拦截touch事件改recyclerView
 */
class NestedRecyclerViewNoTouch @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : NestedRecyclerView(context, attributeSet) {

    var onTouchEvent: ((MotionEvent?) -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        onTouchEvent?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }
}
