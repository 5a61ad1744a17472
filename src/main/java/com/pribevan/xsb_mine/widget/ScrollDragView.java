/*
 * NestedScrollView that reports scroll deltas only while a finger is down and signals idle 800 ms
 * after the finger lifts or the gesture is cancelled. dispatchTouchEvent sets isTouching,
 * onScrollChanged forwards deltas while it is set, and the main-thread handler sends the idle
 * callback only if the view is still attached and no new touch has begun. Fling movement after
 * release is not forwarded as deltas, since isTouching is false by then.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/*
 Description :触摸滑动时回调滑动距离，松手后延时回调滑动停止
*/
public class ScrollDragView extends NestedScrollView {
    boolean isAttached;//是否依附于window
    boolean isTouching = false;

    public ScrollDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {//按下
            isTouching = true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP
                || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {//停止触摸
            isTouching = false;
            // Each lift queues another message and earlier ones stay queued, so two quick
            // touch-and-lift gestures can produce two idle callbacks, each checked when it is
            // delivered.
            handler.sendEmptyMessageDelayed(1, 800);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
        // Dropping pending messages keeps an idle callback from reaching the listener after
        // detach.
        handler.removeCallbacksAndMessages(null);
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//松手
                // Re-checked at delivery, so a new down event within the 800 ms sets isTouching
                // and suppresses this callback.
                if(null!=scrollListener&&isAttached&&!isTouching){
                    scrollListener.onScrollIdle();
                }
            }
        }
    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null&&isTouching) {
            // Deltas are new minus old positions, e.g. t moving from 100 to 140 gives dy = 40.
            scrollListener.onScrolled(l-oldl, t-oldt);
        }
    }


    private ScrollListener scrollListener;

    public void setOnScrollStatusListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setChangeView(View view){
    }


    public interface ScrollListener {

        void onScrollIdle();//滑动停止

        void onScrolled(int dx, int dy);
    }
}
