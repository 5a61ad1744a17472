/*
 * Acts only when the recommend float binding and its banner both exist. delData receives the
 * current live id, the Right to remove and the activity lifecycle, and its boolean reply decides
 * whether the tag_float_window float is dismissed.
 */
package com.pribevan.xsb_live.mvvm.view

import com.lzf.easyfloat.EasyFloat
import com.pribevan.xsb_live.mvvm.delData
import com.pribevan.xsb_live.mvvm.model.bean.Right

/**
 * 刷新悬浮窗中的推荐 banner，回调为 false 时关闭悬浮窗
 */
internal class RemoveFloatBannerItemInvoker(
    private val activity: LiveRoomActivity,
    private val right: Right
) : () -> Unit {
    override fun invoke() = refreshFloat()

    private fun refreshFloat() {
        activity.recommendFloatBinding?.bannerRecommend?.let { banner ->
            banner.delData(activity.portVM.currentLiveId, right, activity.lifecycle) {
                if (!it) EasyFloat.dismiss("tag_float_window", true)
            }
        }
    }
}
