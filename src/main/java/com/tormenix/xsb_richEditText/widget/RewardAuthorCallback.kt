/*
 * Handles the reply to a reward-points request. When giving is open, it shows a reward dialog set
 * up with the returned rule and point limits for the given user, attached to the activity of the
 * reward image. Otherwise it routes to fail, which shows the message as a toast.
 */
package com.tormenix.xsb_richEditText.widget

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.tormenix.xsb_richEditText.dialog.RewardAuthorDialog
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.tormenix.xsb_richEditText.response.RewardAuthorMessageResponse
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.annotation.MvpNetResult

/**
 * 打赏积分控制回调
 */
class RewardAuthorCallback(private val simpleUserData: SimpleUserData?, private val imgReward: ImageView?): NetCallBack() {
    @MvpNetResult
    fun success(response: RewardAuthorMessageResponse?) {
        response?.apply {
            if (isOpenGive == 1) {
                val dialog = RewardAuthorDialog()
                dialog.setCancelable(true)
                dialog.rule = rule
                dialog.oneMinLimitPoints = oneMinLimitPoints
                dialog.oneMaxLimitPoints = oneMaxLimitPoints
                dialog.simpleUserData = simpleUserData
                // showNow commits the dialog at once, under an empty tag, to the fragment manager
                // of the image's activity.
                dialog.showNow((imgReward?.context as FragmentActivity).supportFragmentManager, "")
            } else {
                this@RewardAuthorCallback.fail("赠送积分通道已关闭", 0)
            }
        } ?: this@RewardAuthorCallback.fail("获取数据失败，请重试", 0)
    }

    @MvpNetResult(isSuccess = false)
    fun fail(errorMsg: String?, errorCode: Int?) {
        errorMsg?.toast()

    }
}
