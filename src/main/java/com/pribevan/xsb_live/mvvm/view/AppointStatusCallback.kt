/*
 * Applies a server appointment status to the room header. Matching uses the status's string form,
 * so Int 0 and String "0" both hit the first branch, and null or any other value changes nothing.
 * summaryState's tag keeps the booked flag, and showLiveStatus decides whether the label goes on
 * summaryState or is appended to the countdown's appoint text.
 */
package com.pribevan.xsb_live.mvvm.view

import android.view.View

internal class AppointStatusCallback(
    private val activity: LiveRoomActivity
) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        when ("$status") {
            "0" -> {
                activity.binding.summaryState.tag = false
                if (activity.showLiveStatus) {
                    activity.binding.summaryState.text = "预约"
                    activity.binding.includeCountdown.tvAppoint.text = ""
                } else {
                    activity.binding.includeCountdown.tvAppoint.text = "  |  预约"
                }
            }

            "1" -> {
                activity.binding.summaryState.tag = true
                if (activity.showLiveStatus) {
                    activity.binding.summaryState.text = "已预约"
                    activity.binding.includeCountdown.tvAppoint.text = ""
                } else {
                    activity.binding.includeCountdown.tvAppoint.text = "  |  已预约"
                }
            }

            "2" -> {
                // Status 2 hides the button entirely and leaves its tag unchanged.
                activity.binding.summaryState.visibility = View.GONE
                activity.binding.includeCountdown.tvAppoint.text = ""
            }
        }
    }

}
