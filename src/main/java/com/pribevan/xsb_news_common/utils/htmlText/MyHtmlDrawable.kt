/*
 * A Drawable handed to Html that shows a placeholder until a loaded image arrives, and then draws,
 * filters and reports opacity for the loaded one instead. MyImageGetter creates it with
 * applyPlaceHolder, later calls apply with the fetched drawable, and calls start so that a
 * GifDrawable animates. Drawing is routed through the MyImageGetter only when a getter and a
 * non-empty path are both set. GIF frames repaint the host TextView through a callback, and once
 * EmojiUtils reports the view destroyed, the callback detaches and stops the animation.
 */
package com.pribevan.xsb_news_common.utils.htmlText

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.pribevan.utils.EmojiUtils

/**
 * 加载emoji和图片时的占位图
 */
class MyHtmlDrawable(val textView: TextView?) : Drawable() {
    var placeHolder: Drawable? = null
    var realDrawable: Drawable? = null
    var gifCallback: Callback? = null
    var myImageGetter: MyImageGetter? = null
    var path: String? = null

    /**
     * Bounds are set before the drawable is stored, so it draws at the requested size. A null
     * drawable leaves the placeholder visible through the drawable getter.
     */
    fun apply(drawable: Drawable?, width: Int, height: Int) {
        drawable?.setBounds(0, 0, width, height)
        realDrawable = drawable
    }

    fun applyPlaceHolder(drawable: Drawable?, width: Int, height: Int) {
        drawable?.setBounds(0, 0, width, height)
        placeHolder = drawable
    }

    override fun draw(canvas: Canvas) {
        if (myImageGetter != null && !path.isNullOrEmpty()) {
            myImageGetter?.draw(canvas, drawable, path)
        } else {
            drawable?.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        drawable?.colorFilter = cf
    }

    /**
     * 0 is PixelFormat.UNKNOWN, which is reported while neither drawable is set.
     */
    override fun getOpacity(): Int {
        return drawable?.opacity ?: 0
    }

    /**
     * Once the loaded drawable is set it always wins, before that the placeholder is used, and the
     * result is null if neither is set.
     */
    val drawable: Drawable?
        get() = realDrawable ?: placeHolder

    /**
     * 是gif且正在运行
     */
    val isRunning: Boolean
        get() {
            val gifDrawable = realDrawable as? GifDrawable
            return gifDrawable != null && gifDrawable.isRunning
        }

    /**
     * 开启gif
     */
    fun start() {
        // Resets the current GIF and detaches its old callback before a fresh one is attached.
        stop()
        val gifDrawable = realDrawable as? GifDrawable
        if (gifDrawable != null) {
            // -1 is GifDrawable's loop-forever value, so the emoji keeps animating.
            gifDrawable.setLoopCount(-1)
            gifDrawable.start()
            gifCallback = object : Callback {
                override fun invalidateDrawable(who: Drawable) {
                    // Each frame request repaints the TextView, because a span drawable is only
                    // redrawn when its host view is invalidated.
                    if (!EmojiUtils.destroyed(textView)) {
                        textView?.invalidate()
                    } else {
                        (who as? GifDrawable).also {
                            it?.stop()
                            it?.callback = null
                        }
                        stop()
                    }
                }

                override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                    if (!EmojiUtils.destroyed(textView)) {
                        textView?.invalidate()
                    } else {
                        stop()
                    }
                }

                override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                    if (!EmojiUtils.destroyed(textView)) {
                        textView?.invalidate()
                    } else {
                        stop()
                    }
                }
            }
            // Without this callback the GIF would advance frames but the TextView would never
            // repaint.
            gifDrawable.callback = gifCallback
        }
    }

    fun stop() {
        val gifDrawable = realDrawable as? GifDrawable
        if (gifDrawable != null) {
            gifDrawable.callback = null
            gifDrawable.stop()
        }
    }
}
