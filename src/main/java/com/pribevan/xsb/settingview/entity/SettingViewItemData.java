package com.pribevan.xsb.settingview.entity;

import android.widget.FrameLayout;

/**
 * 设置列表的一项: 显示数据和显示它的条目 View
 */
public class SettingViewItemData {
    private SettingData data;
    private FrameLayout itemView;
    private boolean clickable = true;

    public SettingData getData() {
        return data;
    }

    public void setSettingData(SettingData data) {
        this.data = data;
    }

    public FrameLayout getItemView() {
        return itemView;
    }

    public void setItemView(FrameLayout itemView) {
        this.itemView = itemView;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
