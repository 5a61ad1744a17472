/*
 * Reports a vertical scroll offset built from remembered item heights rather than an estimate.
 * After each layout and each scroll it records the height of every attached child by adapter
 * position. computeVerticalScrollOffset then adds the heights of all positions above the first
 * visible item to how far that item sits above the top.
 */
package com.pribevan.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Vertical list whose scroll offset is the exact sum of the heights scrolled past (items have
 * different heights), so a header can fade with the real distance.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {
    /**
     * Keyed by adapter position. Entries stay after items scroll away, so positions that were
     * never attached have no entry.
     */
    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            heights.put(getPosition(view), view.getHeight());
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            heights.put(getPosition(view), view.getHeight());
        }
        return scrolled;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        // An item whose top is at y = -30 adds 30.
        int offset = firstView == null ? 0 : -(int) firstView.getY();
        for (int i = 0; i < first; i++) {
            Integer height = heights.get(i);
            // Positions with no recorded height add 0. For example, stored heights 100 and 150 for
            // positions 0 and 1, with position 2 at y = -30, give 280.
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
