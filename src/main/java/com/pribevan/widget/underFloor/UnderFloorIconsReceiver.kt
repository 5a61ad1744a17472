/*
 * Handles a single broadcast: it passes the string list under iconsKey (possibly null) to
 * setIcons, then unregisters itself, so later broadcasts are ignored.
 */
package com.pribevan.widget.underFloor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class UnderFloorIconsReceiver( private val underFloorView: NewsUnderFloorView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        underFloorView.setIcons(intent?.getStringArrayListExtra(iconsKey))
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
