/*
 * Flips the appointment state after a toggle. tag is the booked flag before the toggle: true leads
 * to the cancelled state and toast, false to the booked state. As with the status callback,
 * showLiveStatus picks which view shows the label.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.utils.toast

class AppointToggledCallback(private val tag: Boolean, private val activity: LiveRoomActivity) :
    (() -> Unit) {
    override fun invoke() {
        if (tag) {
            activity.binding.summaryState.tag = false
            if (activity.showLiveStatus) {
                activity.binding.summaryState.text = "预约"
            } else
                activity.binding.includeCountdown.tvAppoint.text = "  |  预约"
            toast("预约已取消")
        } else {
            activity.binding.summaryState.tag = true
            if (activity.showLiveStatus) {
                activity.binding.summaryState.text = "已预约"
            } else
                activity.binding.includeCountdown.tvAppoint.text = "  |  已预约"
            toast("预约成功")
        }
    }
}
