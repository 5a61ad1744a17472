/*
 * Estimates the wall-clock time at which the device booted.
 */
package com.ads.adscore.utils

import android.os.Build
import android.os.SystemClock

import androidx.annotation.RequiresApi

/**
 * Time 时间工具类
 *
 */
object TimeUtils {

    /**获取设备开机时间*/
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getBootTime(): Long {
        // Nanoseconds since boot divided by 1,000,000 give milliseconds: now 1,000,000 ms minus
        // 250,000,000,000 ns (250,000 ms) gives 750,000.
        return System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos()/1000000
    }

}
