/*
 * A stateless no-op that accepts the Boolean and discards it.
 */
package com.tormenix.xsb_richEditText.widget

/**
 * 空实现的 (Boolean) -> Unit 回调
 */
internal object IgnoreNotifyListCallback : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") hasComment: Boolean) {}
}
