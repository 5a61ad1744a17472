/*
 * Snaps a horizontal RecyclerView so that the child whose start edge is nearest the list's padded
 * start lines up exactly there. findSnapView picks that child, and calculateDistanceToFinalSnap
 * returns how far to scroll to align it. For other layout managers, findSnapView defers to
 * LinearSnapHelper and the distance is zero.
 */
package com.pribevan.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that an item starts at the list's left edge.
 */
public class StartSnapHelper extends LinearSnapHelper {
    private OrientationHelper helper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper h = helper(layoutManager);
            // A positive value scrolls the list forward, e.g. an item starting at 40 with a start
            // padding of 16 gives 24.
            out[0] = h.getDecoratedStart(targetView) - h.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally() || layoutManager.getChildCount() == 0) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper h = helper(layoutManager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The distance is absolute, so a child partly scrolled off the start edge can win. On
            // a tie, the earlier child is kept.
            int distance = Math.abs(h.getDecoratedStart(child) - h.getStartAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        // The helper is cached and rebuilt only when a different layout manager is passed in.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }
}
