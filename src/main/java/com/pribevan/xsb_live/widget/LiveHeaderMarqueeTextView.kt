/*
 * A single-line rounded text view that scrolls its text sideways when the measured text is wider
 * than the view. It is itself the Runnable that its Handler reposts. startScroll resets the scroll
 * to start, waits one second, then run moves one pixel every 50 ms until the overflow plus 10dp is
 * passed, and then the cycle starts over. Scrolling starts on attach, on the first draw after new
 * text, on restart and on setScrollListener, and stops on detach. The listener receives state 0 on
 * start and 2 on stop.
 */
package com.pribevan.xsb_live.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.util.AttributeSet
import com.pribevan.utils.dp
import com.pribevan.view.RoundTextView
import kotlin.math.abs
import kotlin.math.roundToInt

class LiveHeaderMarqueeTextView(context: Context, attrs: AttributeSet) : RoundTextView(context, attrs), Runnable {

    /**
     * The scroll offset each cycle begins from.
     */
    var start = 0
    private var handler: Handler? = null
    private var textWidth = 0
    var viewWidth = 0
    // 默认为结束状态
    var isEnd = true
    var stopMarginRight:Int = viewWidth / 10
    var currentScrollX = 0//滚动的位置

    var onMarqueeTextViewScrollListener: OnMarqueeTextViewScrollListener? = null

    private var isMeasure: Boolean = false


    private fun getTextWidth() {
        val paint = paint
        textWidth = paint.measureText(text.toString()).toInt()
    }

    private fun startScroll() {
        handler?.removeCallbacks(this)
        // Removing pending callbacks first keeps only one tick chain running.
        scrollTo(start, 0)
        currentScrollX = start
        isEnd = false
        handler?.postDelayed(this, 1000)
        onMarqueeTextViewScrollListener?.onScrolling(this, 0)
    }

    private fun stopScroll() {
        handler?.removeCallbacks(this)
        onMarqueeTextViewScrollListener?.onScrolling(this, 2)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isMeasure) {
            getTextWidth()
            isMeasure = true
            startScroll()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        getTextWidth()
        // The super call measures with the width from the previous pass (0 at first) in
        // UNSPECIFIED mode. viewWidth then takes the width the parent offered, which run compares
        // against.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
    }


    override fun setText(text: CharSequence?, type: BufferType?) {
        isMeasure = false
        // The handler is still null while the superclass constructor sets the initial text, so the
        // ?. call skips it then.
        handler?.removeCallbacks(this)
        super.setText(text, type)
    }

    /**
     * Stops ticking without notifying the listener, unlike stopScroll.
     */
    fun removeCallBack(){
        handler?.removeCallbacks(this)
    }

    override fun run() {
        // When the text fits, run returns without reposting, so scrolling simply halts.
        if (textWidth > viewWidth) { // 文本长度大于控件宽度才滚动
            scrollTo(currentScrollX, 0)
            // 实现匀速滚动
            currentScrollX = (currentScrollX + 0.53f).roundToInt()
            // Example: textWidth 300, viewWidth 200, and 10dp as 20px end the cycle once scrollX
            // reaches 120.
            if (scrollX >= abs(textWidth - viewWidth) + 10f.dp()) {
                // 滚动结束，重新设置位置
                isEnd = true
                startScroll()
            } else {
                isEnd = false
                handler?.postDelayed(this, 50)
            }
        }
    }

    fun restart(){
        stopScroll()
        requestLayout()
        startScroll()
    }


    /**
     * If the view is not attached yet, onAttachedToWindow starts the scroll later.
     */
    fun setScrollListener(onMarqueeTextViewScrollListener: OnMarqueeTextViewScrollListener) {
        handler?.removeCallbacks(this)
        this.onMarqueeTextViewScrollListener = onMarqueeTextViewScrollListener
        if (isAttachedToWindow) startScroll()
    }

    init {
        maxLines = 1
        // The no-argument Handler binds to the constructing thread's looper.
        handler = Handler()
    }
}
