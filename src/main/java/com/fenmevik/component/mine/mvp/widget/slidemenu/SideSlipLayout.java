/*
 * Lays out a row with the first child at its full measured width and the second child just past
 * the right edge, then scrolls the whole row horizontally so a left drag reveals the second child.
 * onInterceptTouchEvent decides whether a horizontal drag has started, onTouchEvent moves the
 * scroll offset and snaps open or closed on release, and openDeleteMenu/closeDeleteMenu keep
 * SideSlipLayoutManager's single open row in step. Both children are fetched in onFinishInflate,
 * and measuring and layout use both.
 */
package com.fenmevik.component.mine.mvp.widget.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑露出删除按钮的行: 第一个子 View 是内容 (占满宽度), 第二个是删除按钮 (排在内容右边).
 * 左滑超过删除按钮一半宽度时打开, 否则收回; 同一时间只能打开一行 (SideSlipLayoutManager)
 */
public class SideSlipLayout extends ViewGroup {
    /**
     * Minimum horizontal distance, in pixels for this device, before a move counts as a drag.
     */
    private final int mTouchSlop;
    private View mContentView;
    private View mDeleteView;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public SideSlipLayout(Context context) {
        this(context, null);
    }

    public SideSlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        mDeleteView = getChildAt(1);
    }

    public View getContentView() {
        return mContentView;
    }

    public View getDeleteView() {
        return mDeleteView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        int height = mContentView.getMeasuredHeight();
        // The second child is measured at its own width (UNSPECIFIED) but forced to the content's
        // height. The row reports only the content's size, so the second child lies outside the
        // bounds until scrolled in.
        mDeleteView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(mContentView.getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = mContentView.getMeasuredWidth();
        mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        mDeleteView.layout(width, 0, width + mDeleteView.getMeasuredWidth(), mContentView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mDragging is reset on every down, so each new gesture starts unintercepted until
                // it passes the slop.
                mDownX = mLastX = ev.getX();
                mDragging = false;
                // 另一行开着时, 先把它收回, 这一行不能滑
                if (!SideSlipLayoutManager.getInstance().isCouldSwipe(this)) {
                    SideSlipLayoutManager.getInstance().closeOpenInstance();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point counts. Past the slop the parent is
                // told not to intercept, so it won't scroll vertically mid-drag, and returning
                // true sends the rest of the gesture to onTouchEvent.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left by 30px from scroll 0 gives scrollX 30. The result is
                // clamped to 0..second-child width: with a 120px button, a 200px drag stops at
                // 120, and a right drag can't go below 0.
                int scrollX = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(scrollX, mDeleteView.getMeasuredWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Snaps by half the button width using integer division. With 120px the threshold
                // is 60: scrollX 61 opens the row, 60 closes it.
                if (getScrollX() > mDeleteView.getMeasuredWidth() / 2) {
                    openDeleteMenu();
                } else {
                    closeDeleteMenu();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void openDeleteMenu() {
        scrollTo(mDeleteView.getMeasuredWidth(), 0);
        SideSlipLayoutManager.getInstance().setOpenInstance(this);
    }

    public void closeDeleteMenu() {
        scrollTo(0, 0);
        // Clears the manager's record only when it points at this row, so closing this row leaves
        // another open row's record alone.
        if (SideSlipLayoutManager.getInstance().isOpenInstance(this)) {
            SideSlipLayoutManager.getInstance().setOpenInstance(null);
        }
    }
}
