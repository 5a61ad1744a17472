/*
 * Makes a linear RecyclerView layout act like a pager and reports page events to a listener. A
 * PagerSnapHelper, built in each constructor, is attached when the layout manager joins a window,
 * where a child attach listener is also registered and then removed on detach. Each scroll call
 * records its delta, and that sign sets the direction reported when a child view detaches. Page
 * changes are reported when scrolling goes idle with a single child laid out.
 */
package com.pribevan.view.xrecyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    private OnViewPagerListener listener;
    /**
     * Last dx or dy passed to a scroll method; only its sign is read, when a child detaches.
     */
    private int lastScrollDelta;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // orientation：RecyclerView.HORIZONTAL、 RecyclerView.VERTICAL
        super(context, orientation, false);
        initSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // orientation：RecyclerView.HORIZONTAL、 RecyclerView.VERTICAL
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }


    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper needs the RecyclerView, which is only known once the layout manager is
        // attached, so it is attached here rather than in the constructor.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Pairs with the add in onAttachedToWindow, so attaching again does not register the
        // listener twice.
        view.removeOnChildAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // findSnapView returns the child that the snap helper treats as the current page.
                int position = getPosition(snapHelper.findSnapView(ViewPagerLayoutManager.this));
                // Exactly one child means a single page fills the view; the boolean is true only
                // for the final position, e.g. position 4 of 5 items.
                if (listener != null && getChildCount() == 1) {
                    listener.onPageChanged(position, position == getItemCount() - 1);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                getPosition(snapHelper.findSnapView(ViewPagerLayoutManager.this));
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                getPosition(snapHelper.findSnapView(ViewPagerLayoutManager.this));
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private RecyclerView.OnChildAttachStateChangeListener attachStateListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires when a child attaches while it is the only child, as with the first page of a
            // newly laid out list.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A delta of zero or more counts as moving toward later positions and reports true; a
            // negative delta such as dy = -30 reports false.
            if (lastScrollDelta >= 0) {
                if (listener != null) {
                    listener.onPageRelease(true, getPosition(view));
                }
            } else {
                if (listener != null) {
                    listener.onPageRelease(false, getPosition(view));
                }
            }
        }
    };
}
