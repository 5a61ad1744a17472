/*
 * The Boolean goes straight to right2.isVisible, so false makes the slot GONE rather than
 * INVISIBLE.
 */
package com.pribevan.xsb_live.mvvm.view

import androidx.core.view.isVisible

/**
 * initObserve 中控制 right2 的显隐
 */
internal class SecondRightSlotVisibilityCallback(private val activity: LiveRoomActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.right2.isVisible = it
    }
}
