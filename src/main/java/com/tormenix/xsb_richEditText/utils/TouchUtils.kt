/*
 * Tells whether an EditText's laid-out text is taller than its inner height.
 */
package com.tormenix.xsb_richEditText.utils

import android.widget.EditText

object TouchUtils {
    /** 输入框的内容是否超出可见高度、可以上下滚动 */
    @JvmStatic
    fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // E.g. text 800 high in a 500 view with 20 padding on each side gives a range of 340, so
        // at scrollY 0 the result is true; shorter text gives a negative range and false.
        val scrollRange = (editText.layout?.height ?: 0) - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        if (scrollRange == 0) return false
        return scrollY > 0 || scrollY < scrollRange - 1
    }
}
