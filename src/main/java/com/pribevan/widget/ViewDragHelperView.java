/*
 * Lets the user drag any child of this frame vertically while horizontal movement stays pinned,
 * and on release animates the child back to where layout last placed it. A gesture detector and a
 * ViewDragHelper both see every intercepted event. The frame takes over the touch stream only when
 * both agree, and then feeds all later events to the helper. An optional scrolling ViewGroup
 * limits takeover to downward pulls while its content sits at the top. An OnDragListener can watch
 * drags and veto the return.
 */
package com.pribevan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.HashMap;
import java.util.Map;

public class ViewDragHelperView extends FrameLayout {
    /**
     * When false, interception and touch handling fall through to FrameLayout, so no dragging
     * happens.
     */
    boolean isIntercept = true;//是否拦截触摸事件
    private GestureDetectorCompat mDetectorCompat;
    /**
     * Decides from the first moves whether a gesture is a vertical pull worth taking over; its
     * return values reach onInterceptTouchEvent through the detector.
     */
    GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any settle still running from an earlier release, so a new touch starts from
            // the child's current place; returning false leaves the down unclaimed.
            mDragHelper.abort();
            return  false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous position minus the current one, so a negative value is a
            // downward finger move; with a ViewGroup the pull is taken only when its content
            // cannot scroll further up.
            if (viewGroup!=null){
                return distanceY<0&&!canScrollVertically(-1);
            }
            // Without a ViewGroup, mostly vertical moves are claimed: dx=10, dy=6 gives 5 < 6, so
            // true. Moves where horizontal dominates, such as dx=-12, dy=5, end as false in either
            // direction, and a zero move falls through to true.
            if (Math.abs(distanceX)/2<Math.abs(distanceY)){
                return true;
            }
            if (Math.abs(distanceX)>Math.abs(distanceY)&&distanceX<0){
                return false;
            }
            return (Math.abs(distanceX) > Math.abs(distanceY) && distanceX > 0)?false:true;
        }
    };
    ViewDragHelperView.OnDragListener onDragListener;
    /**
     * Each child's left and top from the latest layout pass, used as the spot a released child
     * settles back to.
     */
    private Map<View,Point> points = new HashMap<>();
    /**
     * Latest drag state from the helper, handed to OnDragListener.onDrag.
     */
    int state;
    private ViewDragHelper mDragHelper;


    public ViewDragHelperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 0.5 doubles the helper's touch slop, so a drag must travel further before a
        // child is captured.
        mDragHelper = ViewDragHelper.create(this, 0.5f, new ViewDragHelperView.DragHelperCallback());
        // Left and right edges are tracked, but the edge callbacks below only pass to the base
        // class.
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT |ViewDragHelper.EDGE_RIGHT);
        mDetectorCompat = new GestureDetectorCompat(getContext(),mGestureListener);
    }
    ViewGroup viewGroup;
    @Override
    public boolean canScrollVertically(int direction) {
        if (viewGroup!=null){
            final int offset = viewGroup.getChildCount();
            final boolean canScroll = viewGroup.canScrollVertically(direction);
            // Scrolling up also needs the first child's top above the padding edge, and scrolling
            // down needs the last child's bottom past the ViewGroup's bottom; with no children the
            // ViewGroup's own answer stands.
            if (offset == 0) {
                return canScroll;
            } else if (direction < 0) {
                return canScroll && (viewGroup.getChildAt(0) == null || viewGroup.getChildAt(0).getTop() < viewGroup.getPaddingTop());
            } else {
                return canScroll && (viewGroup.getChildAt(offset - 1) == null || viewGroup.getChildAt(offset - 1).getBottom() > viewGroup.getBottom());
            }

        }
        return super.canScrollVertically(direction);


    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Any child under the pointer can be captured, by any pointer.
            return true;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Vertical position is not clamped, so a child can be dragged past the frame's edges.
            return top;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Horizontal drags are always pinned to the child's current left edge.
            return child.getLeft();
        }

        /**
         * Non-zero ranges let the helper run its slop check for this child; the whole measured
         * size is reported on each axis.
         */
        @Override
        public int getViewHorizontalDragRange(View child) {
            return getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Settling back is the default; a listener returning false leaves the child where it
            // was dropped.
            boolean flag = true;
            if (onDragListener!=null){
                flag=onDragListener.onViewReleased(releasedChild, xvel, yvel);
            }
            if (!flag)
                return;
            Point point = points.get(releasedChild);
            // Starts an animated settle to the recorded layout position; the invalidate leads to
            // computeScroll, which steps it each frame.
            mDragHelper.settleCapturedViewAt(point.x, point.y);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            ViewDragHelperView.this.state = state;
        }

        @Override
        public void onViewPositionChanged(View changedView,
                                          int left, int top, int dx, int dy) {
            if (onDragListener!=null){
                onDragListener.onDrag(changedView,left,top,dx,dy,state);
            }
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            super.onEdgeTouched(edgeFlags, pointerId);
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            super.onEdgeDragStarted(edgeFlags, pointerId);
        }

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both sides of &= are evaluated, so the helper still sees every event even when the
        // detector says no, keeping its pointer tracking current; the frame intercepts only when
        // both return true.
        if (isIntercept){
            boolean flag=mDetectorCompat.onTouchEvent(ev);
            return flag &= mDragHelper.shouldInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIntercept){
            // Once intercepted, every event goes to the helper and is consumed, so children
            // receive none until the gesture ends.
            mDragHelper.processTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while a settle is running; invalidating schedules another
        // computeScroll for the next frame.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }


    /**
     * Returns this so the call can be chained.
     */
    public ViewDragHelperView setDragListener(ViewDragHelperView.OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recorded again on every layout pass, so a later layout moves the return target; entries
        // are keyed by child view.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = child.getLeft();
            int y = child.getTop();
            Point point = new Point(x, y);
            points.put(child, point);
        }
    }

    /**
     * Give the scrolling content inside the frame so pulls start only when it is at its top; null
     * brings back the mostly-vertical rule in onScroll.
     */
    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }


    /**
     * Both callbacks have no-op defaults, and onViewReleased returns true so the child settles
     * back.
     */
    public static abstract class OnDragListener {
        public void onDrag(View changedView, int left, int top, int dx, int dy, int state){}

        public boolean onViewReleased(View releasedChild, float xvel, float yvel){return true;}
    }

}
