/*
 * Does nothing on each tick, then when the delay runs out shows textView19 again and starts the
 * seat's countdown timer held on data, if one is set.
 */
package com.pribevan.xsb_live.mvvm

import android.os.CountDownTimer
import android.view.View
import com.pribevan.xsb_live.databinding.ViewLiveBannerPageBinding
import com.pribevan.xsb_live.mvvm.model.bean.Right

/**
 * 人气覆盖的循环控制器
 */

class BannerRestartCountDown(
    private val countDown: Long,
    private val binding: ViewLiveBannerPageBinding,
    private val data: Right
) : CountDownTimer(countDown, 1000) {
    override fun onFinish() {
        //显示人气
        binding.textView19.visibility = View.VISIBLE
        //开启任务进度计时
        data.countDownTimer?.start()
    }

    override fun onTick(time: Long) {
    }

}
