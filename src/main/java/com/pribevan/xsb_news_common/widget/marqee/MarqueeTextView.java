/*
 * A single-line text view that, once laid out and drawn, waits one second and then scrolls its
 * text left about 2 px every 16 ms until the end of the text is in view. It reports the start
 * (state 0) and stop (state 2) of each scroll to its listener, and any new text cancels the
 * current scroll, which restarts at the next draw.
 */
package com.pribevan.xsb_news_common.widget.marqee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;

import com.pribevan.view.RoundTextView;

/**
 * @describe 自定义跑马灯TextView
 */

public class MarqueeTextView extends RoundTextView implements Runnable {
    public MarqueeTextView(Context context) {
        super(context);
    }

    int screenWidth;
    /**
     * 初始文本的x起始坐标
     **/
    int start;
    /**
     * 文本起始坐标X
     ***/
    private int currentScrollX;
    private boolean isMeasure = false;
    int stopMarginRight;
    /**
     * 文字长度
     ***/
    private int textWidth;
    private boolean isEnd = true;

    /**
     * Width in pixels of the whole text in the current paint, rounded up.
     */
    private void getTextWidth() {
        Paint paint = this.getPaint();
        String str = this.getText().toString();
        textWidth = (int) Math.ceil(paint.measureText(str));
    }

    public boolean isEnd() {
        return isEnd;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setText clears isMeasure, so the first draw after new text measures it again and
        // restarts the scroll.
        if (!isMeasure) {//文字宽度只需获取一次就可以了
            getTextWidth();
            isMeasure = true;
            startScroll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取文字宽度
        getTextWidth();
        screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Measuring wider than the available space lets the full text render so that scrolling can
        // reveal it; for example, 500 px of text in 300 px measures 500, and 200 px of text
        // measures 305.
        int originWidth = textWidth < screenWidth ? (screenWidth + 5) : textWidth;

        int maxWidthMeasureSpec = MeasureSpec.makeMeasureSpec(originWidth, MeasureSpec.UNSPECIFIED);

        super.onMeasure(maxWidthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Ticks are posted on the looper of the thread that built the view.
     */
    private final Handler handler = new Handler();

    public void removeCallBack() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        scrollTo(currentScrollX, 0);//滚动多少个像素。当新的位置与当前位置不同时,view就会被重新绘制。当前位置,只是基于view初绘的位置进行偏移。
        // From an integer x, x + 1.6 rounds to x + 2, so each tick moves 2 px.
        currentScrollX = Math.round(currentScrollX + 1.6f);
        //文字末尾已滚入可见区域时停止
        int animatedValue = getScrollX();
        // For 500 px of text in 300 px the scroll stops at 200. Text narrower than the view gives
        // a negative limit and stops on the first tick.
        if (animatedValue >= (textWidth - screenWidth)) {
            isEnd = true;
            this.stopScroll();
        } else {
            isEnd = false;
            handler.postDelayed(this, 16);
        }
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    OnMarqueeTextViewScrollListener onMarqueeTextViewScrollListener;

    public void setOnMarqueeTextViewScrollListener(OnMarqueeTextViewScrollListener onMarqueeTextViewScrollListener) {
        handler.removeCallbacks(this);
        this.onMarqueeTextViewScrollListener = onMarqueeTextViewScrollListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        isMeasure = false;
        // setText can run from the superclass constructor before the handler field is assigned, so
        // the field may still be null here.
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        super.setText(text, type);
    }

    /**初始默认向左滚动**/

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stopMarginRight = screenWidth / 10;
        currentScrollX = 0;
        start = 0;
    }

    public void startScroll() {
        handler.removeCallbacks(this);
        scrollTo(start, 0);
        currentScrollX = start;
        isEnd = false;
        handler.postDelayed(this, 1000);
        if (onMarqueeTextViewScrollListener != null) {
            onMarqueeTextViewScrollListener.onScrolling(this, 0);
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(this);
        if (onMarqueeTextViewScrollListener != null) {
            onMarqueeTextViewScrollListener.onScrolling(this, 2);
        }
    }
}
