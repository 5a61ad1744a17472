/*
 * Holds a process-wide debug flag that stays unset until synced, and reads report false while it
 * is unset; the context overload fills it from FLAG_DEBUGGABLE only if nothing set it first.
 */
package com.ads.adscore.utils

import android.content.Context
import android.content.pm.ApplicationInfo

object DebugUtils {

    private var isDebug: Boolean? = null

    fun isDebug(): Boolean {
        return isDebug ?: false
    }

    fun syncIsDebug(isDebug: Boolean) {
        this@DebugUtils.isDebug = isDebug
    }

    fun syncIsDebug(context: Context) {
        if (isDebug == null) {
            isDebug =
                context.applicationInfo != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
    }
}
