/*
 * A ViewPager that turns its own pages on a timer while looping is enabled and the adapter has at
 * least two pages. startLoopNow posts a LooperCallBack to a Handler. Each run reposts itself and
 * moves currentPos forward one page, wrapping to 0 after the last page. Attaching the view starts
 * the timer and detaching stops it, and touches pause it until the finger lifts or the gesture is
 * cancelled. currentPos is shared by the setCurrentItem overrides, setCurrentPos, the callback and
 * the page listener.
 */
package com.pribevan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

public class MyViewPager extends ViewPager {

    /**
     * Strong reference to the Handler, so the object behind handlerWeakReference is not collected
     * while this view holds it.
     */
    Handler handler;
    private LooperCallBack looperCallBack;
    private WeakReference<Handler> handlerWeakReference;
    private boolean isLoop;//是否正在轮播
    /**
     * Delay in milliseconds between automatic page turns; the time attribute can override it.
     */
    private int time = 3000;
    private boolean isCanLoop;//是否可以轮播
    /**
     * Page index the next tick advances from; adapterCount is cached each time a loop starts.
     */
    int currentPos;
    int adapterCount;

    public MyViewPager(Context context) {
        super(context);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Exceptions from the superclass are swallowed, and the event is then reported as not
        // intercepted.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, move and other actions cancel the pending tick, and UP or CANCEL schedule a fresh
        // one, so pages do not turn under the user's finger.
        if (isCanLoop) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                startLoop();
            } else {
                stopLoop();
            }
        }

        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    public void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        currentPos = item;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void startLoop() {
        startLoopNow(this.time);
    }

    /**
     * Returns early unless an adapter is set, looping is allowed, there are at least two pages and
     * no loop is already running; the isLoop flag keeps a second call from queueing a second chain
     * of ticks.
     */
    public void startLoopNow(int time) {
        if (getAdapter() == null || !isCanLoop) {
            return;
        }
        adapterCount = getAdapter().getCount();
        if (adapterCount == 0 || adapterCount == 1 || isLoop) {
            return;
        }//只有多个才可以自动轮播
        isLoop = true;
        addOnPageChangeListener(null);
        if (null != handlerWeakReference) {
            // Removes any pending tick before posting, so only one delayed tick is queued.
            handlerWeakReference.get().removeCallbacks(looperCallBack);//先移除定时并在定时结束之后再次开启，防止不必要的错误
        }
        // The Handler and callback are created on the first start only; later starts reuse the
        // same LooperCallBack instance.
        if (null == handlerWeakReference) {
            handlerWeakReference = new WeakReference<>(handler = new Handler());
            handlerWeakReference.get().postDelayed(looperCallBack = new LooperCallBack(), time);
        } else {
            handlerWeakReference.get().postDelayed(looperCallBack, time);
        }
    }

    /**
     * When looping is disabled and no loop is running this returns without touching isLoop or the handler.
     */
    public void stopLoop() {
        if (!isCanLoop && !isLoop) {
            return;
        }
        // Clearing isLoop lets a later startLoop run again; removing the callback also cancels the
        // tick that run() reposted.
        isLoop = false;
        if (null != handlerWeakReference) {
            handlerWeakReference.get().removeCallbacks(looperCallBack);
        }
    }

    /**
     * Only this constructor reads isLooper (default false) and time, and registers the listener
     * that tracks swipes; the one-argument constructor leaves looping off until setCanLoop(true).
     */
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyViewPager);
        isCanLoop = typedArray.getBoolean(R.styleable.MyViewPager_isLooper, false);
        time = typedArray.getInt(R.styleable.MyViewPager_time, time);
        typedArray.recycle();
        addOnPageChangeListener(new OnPageChangeListenerWarp());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        currentPos = item;
    }


    public class LooperCallBack implements Runnable {

        @Override
        public void run() {
            // Posts the next tick before turning the page. Example with adapterCount 3: currentPos
            // 2 becomes 3, equals the count and wraps to 0. An adapter that reports
            // Integer.MAX_VALUE pages never wraps.
            handlerWeakReference.get().postDelayed(looperCallBack, time);//要尽早执行，防止已经销毁
            if (++currentPos == adapterCount && adapterCount != Integer.MAX_VALUE) {
                currentPos = 0;
            }
            setCurrentItem(currentPos, true);
        }
    }

    public class OnPageChangeListenerWarp implements OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // currentPos follows the selected page only while looping; otherwise it changes only
            // through setCurrentItem or setCurrentPos.
            if (isLoop) {
                currentPos = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
