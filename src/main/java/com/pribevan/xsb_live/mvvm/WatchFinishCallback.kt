/*
 * Completes a watch-finish request by tagging textView19 with the seat id and republishing the
 * response under the key watchFinish.
 */
package com.pribevan.xsb_live.mvvm

import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_live.databinding.ViewLiveBannerPageBinding
import com.pribevan.xsb_live.mvvm.model.bean.Right

internal class WatchFinishCallback(
    private val binding: ViewLiveBannerPageBinding,
    private val data: Right
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        //请求完成后才置tag
        binding.textView19.tag = data.id
        // Once the view is tagged, BannerOverlayCountDown.onFinish returns early for this seat.
        LiveDataBus.with<Any?>("watchFinish").postData(p1)
    }
}
