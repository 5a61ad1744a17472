package com.pribevan.xsb_mine.activity;

import android.view.View;

import com.pribevan.xsb_mine.R;

/**
 * Sets the layout of the address-field editor and hands its title bar to the screen (the screen
 * gives the bar its own title and buttons).
 */
public class MineAddressEditInfoActivity_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public MineAddressEditInfoActivity_LayoutAnn(MineAddressEditInfoActivity activity, int titleView) {
        int layoutId = R.layout.xsb_mine_activity_address_edit_info;
        View createSwipeBackView = activity.createSwipeBackView(layoutId);
        if (createSwipeBackView != null) {
            activity.setContentView(createSwipeBackView);
        } else {
            activity.setContentView(layoutId);
        }
        View titleLayout = titleView == 0 ? null : activity.findViewById(titleView);
        initTitleView(activity, titleLayout, "");
    }

    private void initTitleView(MineAddressEditInfoActivity activity, View titleLayout, String title) {
        if (titleLayout != null && titleLayout.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(titleLayout);
        }
    }
}
