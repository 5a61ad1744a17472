/*
 * Shows a 60 dp square badge that counts down whole seconds, e.g. "5s", and hides itself when the
 * count runs out. setCountdownTime stores the full time in mReadCountdown, and startCountdown
 * copies it into mCountdownTime and posts a runnable that decrements it once per second. onPaused
 * cancels the runnable, and onReStart restarts from the full time rather than from what was left.
 * When customIsDrag is true, the view can also be dragged within its root and snaps to the nearer
 * side edge on release.
 */
package com.pribevan.xsb_news_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * Description: 新闻阅读倒计时(简单)View
 * <p>
 * 该View在页面恢复到前台时才会进行计数，在页面进入到后台时会先暂停，并重置为原始的读秒时间，页面恢复到前台时再根据
 * 原始的读秒时间开始倒计时。
 * <p>
 * 外部使用时记得初始化 {@link #setCountdownTime(int)}, 并在页面恢复到前台时调用 {@link #onReStart()}, 进入后台时
 * 调用 {@link #onPaused()}。
 */
public class NewsReadCountdownView extends FrameLayout {

    private RoundTextView mCountdownView;
    /**
     * Full countdown in seconds, clamped to 0..MAX_COUNTDOWN_TIME; startCountdown and onReStart
     * restart from it.
     */
    private int mReadCountdown = 0; // 不要修改这个。用来进行一些恢复操作
    /**
     * Seconds left; set to -1 by onPaused and stopCountdown.
     */
    private int mCountdownTime;
    private static final int MAX_COUNTDOWN_TIME = 100000000;

    public NewsReadCountdownView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NewsReadCountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the returned view is this layout and the lookup
        // searches the inflated children.
        View view = inflater.inflate(R.layout.item_news_read_countdown, this, true);
        mCountdownView = view.findViewById(R.id.rtv_read_countdown);
        setId(R.id.news_NewsReadCountdownView);
        setClickable(true);// 如果可以点击就拦截了父容器的点击事件
    }

    /**
     * 更新显示的时间
     */
    private void updateCountdownTime() {
        // Zero or less clears the text and hides the badge; the runnable reaches this branch on
        // its last decrement.
        if (mCountdownTime <= 0) {
            mCountdownView.setText("");
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mCountdownView.setText(String.format("%ss", mCountdownTime));
    }

    /* 可随便拖动 */
    private boolean customIsDrag = false; //可拖动
    private boolean customIsAttach = true;//吸附在左右两侧

    /**
     * When dragging is enabled, the event is reported as handled even if no child took it, so the
     * rest of the gesture keeps arriving here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isDispatch = super.dispatchTouchEvent(ev);
        return customIsDrag || isDispatch;
    }

    private float mLastRawX, mLastRawY;
    /**
     * Set once a single move spans 2 pixels or more; a release snaps to an edge only when it is
     * set.
     */
    private boolean isDrug = false;
    private int mRootMeasuredWidth = 0, mRootMeasuredHeight = 0, mRootTopY = 0;

    /**
     * If the parent holds only this view, that parent is treated as a wrapper, and its own parent
     * becomes the root whose size and window top bound the drag.
     */
    public void initRootMeasured() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent.getChildCount() == 1) {
            parent = (ViewGroup) parent.getParent();
        }
        if (parent != null) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            mRootMeasuredHeight = parent.getMeasuredHeight();
            mRootMeasuredWidth = parent.getMeasuredWidth();
            mRootTopY = location[1];
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isDrug = false;
                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    initRootMeasured();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves whose raw point falls outside the root's area are dropped, and the
                    // last point is not updated for them.
                    if (rawX < 0 || rawX > mRootMeasuredWidth || rawY < mRootTopY || rawY > mRootTopY + mRootMeasuredHeight) {
                        break;
                    }
                    View childView = this;
                    ViewGroup parent = (ViewGroup) getParent();
                    // The view that moves is the single-child wrapper when there is one, matching
                    // the root chosen in initRootMeasured.
                    if (parent.getChildCount() == 1) {
                        childView = parent;
                        parent = (ViewGroup) parent.getParent();
                    }

                    float deltaXSingle = rawX - mLastRawX;
                    float deltaYSingle = rawY - mLastRawY;
                    if (!isDrug) {
                        double distance = Math.sqrt(deltaXSingle * deltaXSingle + deltaYSingle * deltaYSingle);
                        if (distance < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    float curX = childView.getX();
                    float curY = childView.getY();
                    float targetX = curX + deltaXSingle;
                    float targetY = curY + deltaYSingle;
                    float maxTargetX = mRootMeasuredWidth - childView.getWidth();
                    float maxTargetY = mRootMeasuredHeight - childView.getHeight();
                    // Clamps the target to the root: a root width of 1080 and a view width of 180
                    // give maxTargetX 900, so a target of 950 becomes 900 and -20 becomes 0.
                    if (targetX < 0) {
                        targetX = 0;
                    } else if (targetX > maxTargetX) {
                        targetX = maxTargetX;
                    }
                    if (targetY < 0) {
                        targetY = 0;
                    } else if (targetY > maxTargetY) {
                        targetY = maxTargetY;
                    }
                    childView.setX(targetX);
                    childView.setY(targetY);
                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    if (customIsAttach && isDrug) {
                        // Integer division, so a width of 1081 gives a center of 540; depending on
                        // the last touch x, the view bounces over 300 ms to x 0 or to the right
                        // edge.
                        float centerX = mRootMeasuredWidth / 2;
                        childView = this;
                        parent = (ViewGroup) getParent();
                        if (parent.getChildCount() == 1) {
                            childView = parent;
                            parent = (ViewGroup) parent.getParent();
                        }
                        if (mLastRawX <= centerX) {
                            childView.animate().setInterpolator(new BounceInterpolator()).setDuration(300).x(0).start();
                        } else {
                            childView.animate().setInterpolator(new BounceInterpolator()).setDuration(300).x(mRootMeasuredWidth - childView.getWidth()).start();
                        }
                    }
                    break;
            }
        }
        // Draggable mode consumes every touch; otherwise the FrameLayout handling applies, and
        // because the view is clickable that also consumes them.
        return customIsDrag || super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending runnable so no tick runs on a detached view, and hides the badge.
        stopCountdown();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first; the result is then forced to a 60 dp square whatever
        // the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = NewsCommonUtils.dp2px(60);
        setMeasuredDimension(
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        );
    }

    /**
     * 页面 暂停时调用
     */
    public void onPaused() {
        // mReadCountdown is left unchanged, so onReStart can restart from the full time.
        mCountdownTime = -1;// 设置为-1，为了跟恢复时使用 startCountdown 区分开
        removeCallbacks(mCountdownRunnable);
    }

    /**
     * 页面从暂停到恢复时调用
     */
    public void onReStart() {
        // Nothing restarts when no positive time was set; startCountdown then resets
        // mCountdownTime to the full time, so a paused countdown starts over.
        if (mReadCountdown == 0) return;

        mCountdownView.setText(String.format("%ss", mCountdownTime));
        startCountdown();
    }

    /**
     * 设置倒计时的时间 单位s，该时间为和 {@link #startCountdown()} 配套时才会在 {@link #onReStart()} 时自动继续倒计时
     *
     * @param readCountdownTime 时间
     */
    public void setCountdownTime(int readCountdownTime) {
        // Example: -5 becomes 0 and 200000000 becomes 100000000; the badge stays hidden until
        // startCountdown or onReStart.
        if (readCountdownTime < 0) {
            readCountdownTime = 0;
        } else {
            readCountdownTime = Math.min(readCountdownTime, MAX_COUNTDOWN_TIME);
        }
        mReadCountdown = readCountdownTime;
        mCountdownTime = mReadCountdown;
        setVisibility(GONE);
    }

    /**
     * 开始倒计时，从 {@link #mReadCountdown} 重新计时，可在 {@link #onReStart()} 时调用。
     */
    public void startCountdown() {
        // Cancelling first keeps only one runnable chain posted, so repeated starts do not speed
        // up the count.
        removeCallbacks(mCountdownRunnable);
        mCountdownTime = mReadCountdown;

        if (mCountdownTime <= 0) {
            setVisibility(GONE);// 时间为0或负数时不显示
            return;
        }
        mCountdownView.setText(String.format("%ss", mCountdownTime));
        setVisibility(VISIBLE);
        postDelayed(mCountdownRunnable, 1000);
    }

    /**
     * 停止倒计时，这个是不带恢复的倒计时。
     */
    public void stopCountdown() {
        mCountdownTime = -1;// 设置为-1，为了跟恢复时使用 startCountdown 区分开
        mCountdownView.setText("");
        removeCallbacks(mCountdownRunnable);
        setVisibility(GONE);
    }

    private Runnable mCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace from 3: the ticks show 2s and then 1s, and 0 hides the badge; the next tick
            // finds 0, clears the text and stops posting.
            if (mCountdownTime > 0) {
                mCountdownTime--;
                updateCountdownTime();
                postDelayed(this, 1000);
            } else {
                setVisibility(GONE);
                mCountdownView.setText("");
                removeCallbacks(this);
            }
        }
    };
}
