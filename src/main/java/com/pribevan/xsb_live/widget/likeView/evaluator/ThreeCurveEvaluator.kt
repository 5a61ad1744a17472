/*
 * Gives a PointF TypeEvaluator that moves along a cubic Bézier curve from the start value to the
 * end value, bent by two control points fixed at construction.
 */
package com.pribevan.xsb_live.widget.likeView.evaluator

import android.animation.TypeEvaluator
import android.graphics.PointF
import kotlin.math.pow

/**
 * 三阶贝塞尔曲线运动轨迹
 */
class ThreeCurveEvaluator(private val mControlP1: PointF, private val mControlP2: PointF) : TypeEvaluator<PointF> {

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        // Each call creates a new point, so returned values are never shared between frames.
        var pointF = PointF()
        // The weights are (1-t)^3, 3(1-t)^2·t, 3(1-t)·t^2 and t^3; at t = 0.5 they are 0.125,
        // 0.375, 0.375 and 0.125.
        pointF!!.x = (1.0f - fraction).toDouble().pow(3.0).toFloat() * startValue!!.x +
                3.0f * (1.0f - fraction).toDouble().pow(2.0).toFloat() * fraction * mControlP1!!.x +
                3.0f * (1.0f - fraction) * fraction.toDouble().pow(2.0).toFloat() * mControlP2!!.x +
                fraction.toDouble().pow(3.0).toFloat() * endValue!!.x

        pointF!!.y = (1.0f - fraction).toDouble().pow(3.0).toFloat() * startValue!!.y +
                3.0f * (1.0f - fraction).toDouble().pow(2.0).toFloat() * fraction * mControlP1!!.y +
                3.0f * (1.0f - fraction) * fraction * fraction * mControlP2!!.y +
                fraction.toDouble().pow(3.0).toFloat() * endValue!!.y
        return pointF
    }
}
