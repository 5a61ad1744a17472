/*
 * Builds a horizontal row of equal-width text segments from a string array and marks one of them
 * as selected. setTexts rebuilds the children and reapplies the stored index, while
 * setSelectedIndex updates the selected state of every child. A tap selects its segment and
 * reports it to the listener. setViewPager makes the selection follow the pager's current page and
 * every later page change, but tapping a segment does not move the pager.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分段选择: 一排等宽的文字段, 选中的一段处于 selected 状态; 与 ViewPager 互相跟随
 */
public class SegmentControlView extends LinearLayout {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int index);
    }

    private OnSegmentChangedListener listener;
    /**
     * Kept across setTexts calls so a rebuilt row keeps its selection where possible;
     * setSelectedIndex stores any value without a range check.
     */
    private int selectedIndex;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    public void setTexts(String[] texts) {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView segment = new TextView(getContext());
            segment.setText(texts[i]);
            segment.setGravity(Gravity.CENTER);
            segment.setDuplicateParentStateEnabled(false);
            final int index = i;
            segment.setOnClickListener(v -> {
                setSelectedIndex(index);
                if (listener != null) {
                    listener.onSegmentChanged(index);
                }
            });
            // A width of 0 with a weight of 1 gives each segment an equal share of the row.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Clamps the old selection into the new range: with 3 texts and selectedIndex 5 it becomes
        // min(5, 2) = 2, and with an empty array it becomes 0, which matches no child.
        setSelectedIndex(Math.min(selectedIndex, Math.max(texts.length - 1, 0)));
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            // An index outside 0..childCount-1 leaves every segment unselected, while
            // selectedIndex still stores that index.
            getChildAt(i).setSelected(i == index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 翻页时选中对应的段
     */
    public void setViewPager(ViewPager viewPager) {
        setSelectedIndex(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page changes only update the visual selection; the segment listener is not
                // called for them.
                setSelectedIndex(position);
            }
        });
    }
}
