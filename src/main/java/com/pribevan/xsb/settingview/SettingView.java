/*
 * Builds a vertical list of setting rows from item data, with each row's view supplied by its
 * SettingViewItemData. setAdapter rebuilds everything and keeps each item in mItemViews so
 * modifySubTitle can later reach it by index. Rows report taps or switch changes through the
 * listeners by the position they were added with, not by child index, since dividers are children
 * too.
 */
package com.pribevan.xsb.settingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pribevan.xsb.settingview.entity.SettingViewItemData;
import com.pribevan.xsb.settingview.item.BasicItemViewH;
import com.pribevan.xsb.settingview.item.SwitchItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置列表: 按顺序显示各条目, 条目之间有分割线; 点击和开关按条目位置回调
 */
public class SettingView extends LinearLayout {
    private final List<SettingViewItemData> mItemViews = new ArrayList<>();
    private onSettingViewItemClickListener mItemClickListener;
    private onSettingViewItemSwitchListener mItemSwitchListener;
    private boolean isShowTopDivider;
    private boolean isShowBottomDivider = true;

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
            // Without XML attributes the defaults are no top divider and a bottom divider.
            isShowTopDivider = array.getBoolean(R.styleable.SettingView_showTopDivider, false);
            isShowBottomDivider = array.getBoolean(R.styleable.SettingView_showBottomDivider, true);
            array.recycle();
        }
    }

    /**
     * 复制条目列表后重建所有条目(调用方可以继续复用自己的列表)
     */
    public void setAdapter(List<SettingViewItemData> itemList) {
        removeAllViews();
        mItemViews.clear();
        // A null list leaves the view empty, with no dividers.
        if (itemList == null) return;
        // Dividers go above the first item if enabled, between items, and below the last item if
        // enabled; with the defaults, three items give six children: item, divider, item, divider,
        // item, divider.
        if (isShowTopDivider) addDivider();
        for (int i = 0; i < itemList.size(); i++) {
            if (i > 0) addDivider();
            initItemView(itemList.get(i), i);
        }
        if (isShowBottomDivider) addDivider();
    }

    /**
     * 在末尾添加一个条目, position 为它的点击位置
     */
    public void initItemView(SettingViewItemData itemData, final int position) {
        FrameLayout itemView = itemData.getItemView();
        // An index past the end appends the data; a smaller one replaces the stored entry, but the
        // view is still added at the end.
        if (position >= mItemViews.size()) mItemViews.add(itemData);
        else mItemViews.set(position, itemData);
        if (itemView instanceof BasicItemViewH) {
            ((BasicItemViewH) itemView).fillData(itemData.getData());
        }
        itemView.setClickable(itemData.isClickable());
        if (itemView instanceof SwitchItemView) {
            ((SwitchItemView) itemView).setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mItemSwitchListener != null) mItemSwitchListener.onSwitchChanged(position, isChecked);
            });
        } else {
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) mItemClickListener.onItemClick(position);
            });
        }
        // Every row has the same fixed height from the setting_view_min_height dimension.
        addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.setting_view_min_height)));
    }

    public void addDivider() {
        ImageView divider = new ImageView(getContext());
        divider.setBackgroundColor(getResources().getColor(R.color.setting_view_item_bg_normal));
        divider.setImageResource(R.drawable.divider);
        divider.setScaleType(ImageView.ScaleType.FIT_XY);
        // Each divider is one pixel tall, and its drawable is stretched over the background color.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void modifySubTitle(String subTitle, int index) {
        // Out-of-range indexes are ignored; the data is updated even when the row view is not a
        // BasicItemViewH.
        if (index < 0 || index >= mItemViews.size()) return;
        SettingViewItemData itemData = mItemViews.get(index);
        if (itemData.getData() != null) itemData.getData().setSubTitle(subTitle);
        if (itemData.getItemView() instanceof BasicItemViewH) {
            ((BasicItemViewH) itemData.getItemView()).setSubTitle(subTitle);
        }
    }

    public void setOnSettingViewItemClickListener(onSettingViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnSettingViewItemSwitchListener(onSettingViewItemSwitchListener listener) {
        mItemSwitchListener = listener;
    }

    public interface onSettingViewItemClickListener {
        void onItemClick(int position);
    }

    public interface onSettingViewItemSwitchListener {
        void onSwitchChanged(int index, boolean isCheck);
    }
}
