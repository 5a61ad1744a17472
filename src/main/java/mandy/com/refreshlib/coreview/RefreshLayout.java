/*
 * A three-state machine drives the pull: idle, pulling and refreshing. onInterceptTouchEvent takes
 * over a downward drag once the content is at its top, onTouchEvent then moves the layout, and
 * release either calls autoRefresh or springs back. Every movement, dragged or animated, goes
 * through moveTo, so the header sees scrollY and ratio the same way. Touches are ignored while
 * refreshing, so completeRefresh must be called before another pull can start.
 */
package mandy.com.refreshlib.coreview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import mandy.com.refreshlib.header.GeneralSketch;
import mandy.com.refreshlib.interfaces.DataStuffer;
import mandy.com.refreshlib.interfaces.LoadListener;

/**
 * 下拉刷新布局: 最后一个子视图是内容, 头部加在内容之前。
 * 内容无法再向上滚动时下拉, 整个布局随手指滚动(scrollY 为负), 头部收到 onScroll(scrollY, 拉动比例);
 * 超过头部高度松手开始刷新并调用 DataStuffer.reset(), completeRefresh 后回弹。
 */
public class RefreshLayout extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;

    private GeneralSketch header;
    private DataStuffer dataStuffer;
    /**
     * How many header heights the pull may reach; addHeader keeps it at 1 or more.
     */
    private int maxMultiple = 2;
    private int state = STATE_IDLE;
    private float downY;
    /**
     * Set once per pull when the offset first reaches one header height, and not cleared if the
     * finger moves back.
     */
    private boolean reachedThreshold;
    /**
     * A move must exceed this system distance before a pull is taken over, so small jitters still
     * reach the content.
     */
    private final int touchSlop;
    private ValueAnimator animator;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * @param maxMultiple 最多可以拉出几个头部的高度
     */
    public void addHeader(GeneralSketch header, int maxMultiple) {
        // A new header replaces the old one instead of stacking above it.
        if (this.header != null) removeView(this.header.getRootView());
        this.header = header;
        // Values under 1 become 1, so the largest pull always reaches the refresh threshold of one
        // header height.
        this.maxMultiple = Math.max(1, maxMultiple);
        header.init(this);
        // Index 0 puts the header before the content, keeping the content as the last child.
        addView(header.getRootView(), 0);
    }

    public void addDataStuffer(DataStuffer dataStuffer) {
        this.dataStuffer = dataStuffer;
    }

    private int headerHeight() {
        // Zero without a header or before layout.
        return header == null ? 0 : header.getRootView().getHeight();
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * 直接进入刷新状态并加载数据
     */
    public void autoRefresh() {
        // Repeat calls during a refresh do nothing, so reset() is not called twice.
        if (state == STATE_REFRESHING) return;
        // Set before animating so touches are ignored while the header slides in.
        state = STATE_REFRESHING;
        if (header != null) {
            header.startRefresh();
            header.refreshing();
        }
        // Scrolls to minus the header height, leaving the header fully shown while loading.
        animateTo(-headerHeight(), null);
        if (dataStuffer != null) dataStuffer.reset();
    }

    /**
     * 数据加载完成: 头部收起后回调 listener
     */
    public void completeRefresh(final LoadListener listener) {
        if (header != null) header.finishRefresh();
        // State turns idle only when the collapse ends, so touches stay blocked until the header
        // is hidden; the listener runs after that.
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                state = STATE_IDLE;
                if (listener != null) listener.onLoadRequested();
            }
        });
    }

    private void moveTo(int scrollY) {
        scrollTo(0, scrollY);
        if (header != null) {
            int height = headerHeight();
            // Ratio is the pulled distance over header height: height 100 and scrollY -150 give
            // 1.5. A zero height gives 0 instead of dividing by zero.
            header.onScroll(scrollY, height == 0 ? 0f : -scrollY / (float) height);
        }
    }

    private void animateTo(int scrollY, final Runnable end) {
        // Cancelling a running animation also runs its end action, since ValueAnimator calls
        // onAnimationEnd on cancel.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollY(), scrollY);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (end != null) end.run();
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a header there is nothing to pull; during a refresh every touch goes to the
        // children.
        if (header == null || state == STATE_REFRESHING) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                // Only a downward move beyond the slop, with content that cannot scroll further up
                // or no content, starts a pull; downY from ACTION_DOWN stays the origin, so the
                // slop counts in the offset.
                if (ev.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    state = STATE_PULLING;
                    reachedThreshold = false;
                    header.startRefresh();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside a pull the layout handles touches as a plain FrameLayout.
        if (state != STATE_PULLING) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int height = headerHeight();
                // Half the finger distance, kept between 0 and maxMultiple header heights: header
                // 100, maxMultiple 2, a 260 px drag gives 130 and a 500 px drag is capped at 200.
                int offset = (int) Math.min(Math.max(0, (event.getY() - downY) / 2), height * maxMultiple);
                // reachRefreshThreshod fires once per pull; moving back below one height keeps
                // reachedThreshold set, so release still refreshes.
                if (!reachedThreshold && offset >= height) {
                    reachedThreshold = true;
                    header.reachRefreshThreshod();
                }
                moveTo(-offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (reachedThreshold) {
                    state = STATE_IDLE;
                    // autoRefresh switches to refreshing, animates from the current pull back to
                    // one header height and calls reset().
                    autoRefresh();
                } else {
                    // Below the threshold the layout springs back; the state stays pulling until
                    // the animation ends.
                    animateTo(0, new Runnable() {
                        @Override
                        public void run() {
                            state = STATE_IDLE;
                        }
                    });
                }
                return true;
        }
        // During a pull every other action is consumed too.
        return true;
    }
}
