/*
 * Draws a status tag in front of a title: its text is drawn over a filled rectangle, optionally
 * rounded, inside a text line. The constructor turns dp sizes into pixels and the sp text size
 * into a private paint once. getSize reserves margins, padding and text width. draw centres both
 * the box and the text on the middle of the line.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.pribevan.utils.DensityUtil

/**
 * 标题前的状态标签（如"审核中"）：小号文字画在色块上；尺寸单位为 dp（字号 sp），round 为圆角
 */
class TagSpan(
    context: Context,
    private val textColor: Int,
    paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float,
    marginLeft: Float, marginRight: Float, textSize: Float,
    private val bgColor: Int,
    private val round: Boolean,
    radius: Float
) : ReplacementSpan() {
    /**
     * dip2px yields whole pixels, so each padding or margin is rounded before the sizes are added
     * together.
     */
    private val padLeft = DensityUtil.dip2px(context, paddingLeft).toFloat()
    private val padTop = DensityUtil.dip2px(context, paddingTop).toFloat()
    private val padRight = DensityUtil.dip2px(context, paddingRight).toFloat()
    private val padBottom = DensityUtil.dip2px(context, paddingBottom).toFloat()
    private val mLeft = DensityUtil.dip2px(context, marginLeft).toFloat()
    private val mRight = DensityUtil.dip2px(context, marginRight).toFloat()
    private val radiusPx = DensityUtil.dip2px(context, radius).toFloat()
    /**
     * The tag keeps its own paint, so the host line's paint, size and colour are left unchanged.
     */
    private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Multiplying by scaledDensity makes textSize behave as sp and follow the user's font
        // scale.
        this.textSize = textSize * context.resources.displayMetrics.scaledDensity
    }

    /**
     * fm is left untouched, so the line height comes from the surrounding text. Example: margins 4
     * and 4, padding 6 and 6, and text 30 px wide give a width of 50.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return (mLeft + padLeft + tagPaint.measureText(text, start, end) + padRight + mRight).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = tagPaint.measureText(text, start, end)
        val metrics = tagPaint.fontMetrics
        val textHeight = metrics.descent - metrics.ascent
        // The box is centred on the middle of the line, between top and bottom, rather than on the
        // baseline y.
        val centerY = (top + bottom) / 2f
        val rect = RectF(x + mLeft, centerY - textHeight / 2 - padTop, x + mLeft + padLeft + width + padRight, centerY + textHeight / 2 + padBottom)
        tagPaint.color = bgColor
        // One paint is used for both fill and text: it is set to bgColor for the box, then to
        // textColor before the text is drawn.
        if (round) canvas.drawRoundRect(rect, radiusPx, radiusPx, tagPaint) else canvas.drawRect(rect, tagPaint)
        tagPaint.color = textColor
        // With ascent -20 and descent 5, the baseline is centerY + 7.5, which centres the glyphs
        // inside the box.
        canvas.drawText(text ?: "", start, end, x + mLeft + padLeft, centerY - (metrics.ascent + metrics.descent) / 2, tagPaint)
    }
}
