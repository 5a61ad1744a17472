/*
 * Singleton lifecycle observer that counts video watch time in 200 ms ticks on a background Timer
 * and, on each tick, checks the live start and end times from PortViewModel.liveInfo, posting
 * "isLive", "isEnd" and "likeClickNetSubmit" events on LiveDataBus. startWatchTime clears the end
 * flag, registers with the given lifecycle and replaces any running timer. That lifecycle's
 * onDestroy calls stopWatchTime, which zeroes the count and cancels the timer. As an object, its
 * counters and flags are shared by every caller.
 */
package com.pribevan.xsb_live.mvvm

import com.pribevan.xsb.loginregister.utils.LiveDataBus
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pribevan.utils.log
import com.pribevan.utils.toast
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

object WatchTimeManager : DefaultLifecycleObserver {
    //观看视频时长计时器
    private var timer: Timer? = null

    //累积观看时长（毫秒）
    private var watchTime = 0L

    //观看时长（分钟）
    val watchTimeInMinutes: Long
        get() = watchTime / 60000
    /**
     * Set once the end time has passed so "isEnd" is posted only once per startWatchTime, which
     * clears it again through resetFlag.
     */
    var hasNotifyEnd = false
    /**
     * Starts true, so notifyLive skips the start-time check until this is set to false elsewhere;
     * it turns true again once the start time is reached.
     */
    var isLive = true
    private fun resetFlag() {
        hasNotifyEnd = false
    }

    /**
     * Runs on the timer thread every tick and does nothing when liveInfo is null.
     */
    fun notifyLive() {
        PortViewModel.liveInfo?.run {
            startTime.run {
                if (!isLive) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val startDate: Date? = sdf.parse(this)
                        val endDate = Date()
                        startDate?.log("WatchTimeManager")
                        endDate.log("WatchTimeManager")
                        // Equal times count as started, so posting happens at the start second
                        // itself.
                        if (endDate.compareTo(startDate) >= 0) {
                            isLive = true
                            "直播开始了啦".toast()
                            LiveDataBus
                                .with<Boolean>("isLive")
                                .postData(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            endTime?.run {
                // This return leaves notifyLive entirely, not just this block.
                if (hasNotifyEnd) return
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                try {
                    val endDate: Date? = sdf.parse(this)
                    val nowDate = Date()
                    // Strictly after: at exactly the end time nothing is posted yet.
                    if (nowDate.compareTo(endDate) > 0) {
                        hasNotifyEnd = true
                        LiveDataBus
                            .with<Boolean>("isEnd")
                            .postData(true)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopWatchTime()
    }

    /**
     * watchTime is not reset here, so calling this again without stopWatchTime keeps adding to the
     * old total.
     */
    fun startWatchTime(lifecycleOwner: LifecycleOwner) {
        resetFlag()
        lifecycleOwner.lifecycle.addObserver(this)
        // Cancelling first keeps only one timer ticking, so time is not counted twice.
        timer?.cancel()
        timer = Timer()
        // First tick runs immediately, then every 200 ms at a fixed rate.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // 200 ms per tick, so after 60 s watchTime is 60000 and watchTimeInMinutes reads 1.
                watchTime += 200L
                notifyLive()
                LiveDataBus
                    .with<Boolean>("likeClickNetSubmit")
                    .postData(true)
            }
        }, 0, 200L)
    }

    fun stopWatchTime() {
        watchTime = 0L
        timer?.cancel()
        timer = null
    }

}
