/*
 * Stand-in for Flexbox (com.google.android.flexbox; the registry serves only the AndroidX generation,
 * App A is on the support library): a RecyclerView layout manager that puts the items in rows, left
 * to right, starting a new row when the next item does not fit (FlexWrap.WRAP); with
 * AlignItems.STRETCH every item of a row is as high as the row. Scrolls vertically, and measures to
 * its content when the RecyclerView wraps it.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.NOWRAP;
    private int mAlignItems = AlignItems.STRETCH;
    private int mScrollOffset;
    private int mContentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    /** Only FlexDirection.ROW is laid out. */
    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), lineHeight = 0;
        List<View> line = new ArrayList<>();
        List<Integer> lefts = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view) + margins(view, true);
            int h = getDecoratedMeasuredHeight(view) + margins(view, false);
            if (mFlexWrap == FlexWrap.WRAP && x > left && x + w > right) {
                placeLine(line, lefts, y, lineHeight);
                line.clear();
                lefts.clear();
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lefts.add(x + lp.leftMargin);
            line.add(view);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        placeLine(line, lefts, y, lineHeight);
        mContentHeight = y + lineHeight + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        offsetChildrenVertical(-mScrollOffset);
    }

    private int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    /** Lays out one row at y; with STRETCH each item is measured again to the row's height. */
    private void placeLine(List<View> line, List<Integer> lefts, int y, int lineHeight) {
        for (int i = 0; i < line.size(); i++) {
            View view = line.get(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (mAlignItems == AlignItems.STRETCH) {
                int height = lineHeight - margins(view, false);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            }
            int left = lefts.get(i);
            int top = y + lp.topMargin;
            layoutDecoratedWithMargins(view, left - lp.leftMargin, top - lp.topMargin,
                    left + getDecoratedMeasuredWidth(view) + lp.rightMargin, top + getDecoratedMeasuredHeight(view) + lp.bottomMargin);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        int consumed = Math.max(-mScrollOffset, Math.min(dy, max - mScrollOffset));
        mScrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
