/*
 * The third argument to stopLoadingError is true when no network is available. The finish runs in
 * lifecycleScope, which is cancelled when the activity is destroyed, so a destroyed activity skips
 * the delayed finish. Any other code leaves the error page showing with the toast.
 */
package com.pribevan.xsb_live.mvvm.view

import androidx.lifecycle.lifecycleScope

import com.pribevan.utils.NetUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb_live.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 直播间详情加载失败：显示错误页并提示；code 为 10010 时 2 秒后关闭页面。
 */
internal class LiveDetailFailCallback(private val activity: LiveRoomActivity) : ((String?, Int) -> Unit) {
    override fun invoke(msg: String?, code: Int) {
        activity.binding.loadingView.stopLoadingError(R.drawable.defaultpage_404, msg, !NetUtils.isNetworkAvailable(activity))
        ToastUtils.showTopTextToast(activity, msg)
        if (10010 == code) {
            activity.lifecycleScope.launch {
                delay(2000)
                activity.finish()
            }
        }
    }
}
