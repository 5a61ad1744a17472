/*
 * Counts down the watch task for a banner seat and writes the time left as mm:ss into textView19
 * each second. When it finishes, it hides that view. Unless textView19's tag already holds the
 * seat id, it then sends the watch-finish request with the live, seat and account ids, and
 * WatchFinishCallback sets that tag only after the response arrives.
 */
package com.pribevan.xsb_live.mvvm

import android.os.CountDownTimer
import android.view.View
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.Account
import com.pribevan.xsb_live.databinding.ViewLiveBannerPageBinding
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

/**
 * 人气覆盖的看完任务的计时器
 */

class BannerOverlayCountDown(
    private val binding: ViewLiveBannerPageBinding,
    private val data: Right, countDown: Long
) : CountDownTimer(countDown, 1000) {
    override fun onFinish() {
        binding.textView19.visibility = View.GONE
        //判断是否已回调or请求已调用
        if (binding.textView19.tag == data.id) return
        //走完成接口
        val map =
            mutableMapOf<String, Any?>(
                "liveId" to PortViewModel.liveInfo?.id,
                "recommendSeatId" to data.id,
                "accountId" to (XSBCoreApplication.getInstance()
                    .account as Account).id,
            )
        Network().go(
            ApiService.api.watchFinish(map),
            WatchFinishCallback(binding, data)
        )
    }

    override fun onTick(time: Long) {
        val minute = time / 1000 / 60
        // For 125000 ms left, minute is 2 and second is 5, so the text reads 02:05.
        val second = time / 1000 % 60
        var timeText = String.format("%02d:%02d", minute, second)
        binding.textView19.text = timeText
    }

}
