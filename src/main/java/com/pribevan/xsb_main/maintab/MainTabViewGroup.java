package com.pribevan.xsb_main.maintab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's bottom bar: a row of MainTabViews of which one is selected.
 */
public class MainTabViewGroup extends LinearLayout {
    public MainTabViewGroup(Context context) {
        this(context, null);
    }

    public MainTabViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MainTabView getChildView(int index) {
        return (MainTabView) getChildAt(index);
    }

    /**
     * Selects the tapped tab and unselects the others.
     */
    public void onChildClick(MainTabView clickTab) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == clickTab);
        }
    }

    /**
     * @param transparent true while the shown page runs under the bar (its bottom padding is zero)
     */
    public void setBackground(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
    }
}
