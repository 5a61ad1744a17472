/*
 * Each call to addFavor adds a heart ImageView at the bottom centre and moves it with a
 * ValueAnimator from a point near the bottom to a random point on the top edge. The path comes
 * from ThreeCurveEvaluator with two random control points. The heart fades out over the run and is
 * removed when the animation ends.
 */
package com.pribevan.xsb_live.widget.likeView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.widget.likeView.evaluator.ThreeCurveEvaluator
import java.util.Random

/**
 * 点赞飘心：每次 addFavor 从底部中间飘出一颗心，沿三阶贝塞尔曲线上升并淡出后移除。
 */
class LiveLikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val random = Random()

    fun addFavor() {
        val heart = ImageView(context)
        heart.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.live_like_heart))
        // The size is 28 dp in pixels, e.g. 84 px at density 3.
        val size = (resources.displayMetrics.density * 28).toInt()
        addView(heart, LayoutParams(size, size).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
        })
        // Raising width and height to at least the heart size keeps w - size non-negative, also
        // when the view is not laid out yet and both are 0.
        val w = width.toFloat().coerceAtLeast(size.toFloat())
        val h = height.toFloat().coerceAtLeast(size.toFloat())
        val start = PointF((w - size) / 2, h - size)
        val end = PointF(random.nextFloat() * (w - size), 0f)
        // The control points lie at three quarters and one quarter of the height, each at a random
        // x within the free width.
        val evaluator = ThreeCurveEvaluator(
            PointF(random.nextFloat() * (w - size), h * 3 / 4),
            PointF(random.nextFloat() * (w - size), h / 4)
        )
        ValueAnimator.ofObject(evaluator, start, end).apply {
            duration = 2000
            addUpdateListener {
                val p = it.animatedValue as PointF
                heart.x = p.x
                heart.y = p.y
                // Alpha is 1 minus the animated fraction, so the heart is invisible when the run
                // ends.
                heart.alpha = 1 - it.animatedFraction
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (heart.parent as? ViewGroup)?.removeView(heart)
                }
            })
            start()
        }
    }
}
