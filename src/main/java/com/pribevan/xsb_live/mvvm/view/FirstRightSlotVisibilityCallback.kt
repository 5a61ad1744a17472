/*
 * Maps a Boolean straight to right1: true shows it, and false sets it GONE.
 */
package com.pribevan.xsb_live.mvvm.view

import androidx.core.view.isVisible

//管理右侧按钮的显示和隐藏
class FirstRightSlotVisibilityCallback(private val activity: LiveRoomActivity) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        activity.binding.right1.isVisible = it
    }
}
