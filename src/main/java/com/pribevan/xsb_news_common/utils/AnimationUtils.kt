/*
 * Starts and stops a looping fade on a view, and both calls do nothing when given null. flicker
 * clears any running animation first, so repeated calls replace the fade instead of stacking.
 */
package com.pribevan.xsb_news_common.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

class AnimationUtils {
    companion object {

        /**
         * 清除动画
         */
        fun clearAnimation(view: View?) {
            view?.apply {
                clearAnimation()
            }
            // Sets the view's own alpha to 1 as well, so after clearing, the view is drawn fully
            // opaque.
            view?.alpha = 1f
        }

        /**
         * 闪烁：透明度0.3~1往复，时长500毫秒，无限重复
         */
        fun flicker(view: View?) {
            clearAnimation(view)
            view?.let {
                val flkick = AlphaAnimation(0.3f, 1f)
                flkick.duration = 500
                flkick.interpolator = LinearInterpolator()
                flkick.repeatCount = Animation.INFINITE
                // REVERSE sends each repeat back from 1 to 0.3, so one dim-bright-dim cycle takes
                // 1000 ms.
                flkick.repeatMode = Animation.REVERSE
                it.startAnimation(flkick)
            }
        }
    }
}
