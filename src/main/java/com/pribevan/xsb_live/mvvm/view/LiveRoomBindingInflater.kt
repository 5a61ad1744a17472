/*
 * Inflates the vertical room layout with the activity's inflater and no parent; each call returns
 * a new binding.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.xsb_live.databinding.ActivityLiveVerticalRoomBinding

class LiveRoomBindingInflater(private val activity: LiveRoomActivity) :
    (() -> ActivityLiveVerticalRoomBinding) {
    override fun invoke(): ActivityLiveVerticalRoomBinding =
        ActivityLiveVerticalRoomBinding.inflate(activity.layoutInflater)
}
