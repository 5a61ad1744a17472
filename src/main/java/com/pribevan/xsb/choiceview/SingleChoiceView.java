/*
 * Builds a vertical single-choice list from item data. Each item's view becomes a fixed-height
 * row, dividers go between rows, and optional dividers go above and below as the attributes say.
 * Clicking a row that implements Checkable checks it, unchecks every other Checkable row, and
 * reports the clicked position to the listener. getItemView reaches a row by item index and allows
 * for the optional top divider.
 */
package com.pribevan.xsb.choiceview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pribevan.xsb.choiceview.item.SingleChoiceItemViewH;
import com.pribevan.xsb.settingview.R;
import com.pribevan.xsb.settingview.entity.SettingData;
import com.pribevan.xsb.settingview.entity.SettingViewItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：单选的组合控件
 */
public class SingleChoiceView extends LinearLayout {
    private Context mContext;
    private boolean iOSStyleable = true;

    /**
     * Defaults are no divider above the first row and one below the last; attributes can override
     * both.
     */
    private boolean isShowTopDivider = false;
    private boolean isShowBottomDivider = true;

    /**
     * Read at click time, so selection walks the list passed to the latest setAdapter.
     */
    private List<SettingViewItemData> mItemViews;
    private OnSingleCheckChangedListener mOnSingleCheckChangedListener;

    public SingleChoiceView(Context context, AttributeSet attrs) {//一定要写两个参数的构造方法，否则无法在xml布局文件里使用
        super(context, attrs);
        mContext = context;
        mItemViews = new ArrayList<SettingViewItemData>();
        setOrientation(LinearLayout.VERTICAL);
        readAttrs(attrs);//读取属性设置

    }

    /**
     * 添加分割线
     */
    private void addDivider() {
        ImageView imageView = new ImageView(mContext);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setBackgroundColor(getResources().getColor(R.color.setting_view_item_bg_normal));
        imageView.setImageResource(R.drawable.divider);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        if (iOSStyleable) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.setting_view_lr_padding), getResources().getDisplayMetrics());
            imageView.setPadding(padding, 0, padding, 0);
        }
        addView(imageView, params);
    }

    /**
     * 根据itemview的类型和数据，给各个控件赋值，然后加在布局上
     */
    private void initItemView(SettingViewItemData itemData, final int position) {
        // Must not already have a parent, or addView throws.
        final FrameLayout itemView = itemData.getItemView();

        boolean isClickable = itemData.isClickable();

        itemView.setClickable(isClickable);//是否可点击

        // position is captured per row, so each listener knows its own index.
        itemView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rows that are not Checkable ignore the click for selection.
                if (itemView instanceof Checkable) {
                    ((Checkable) itemView).setChecked(true);


                    //选中当前项，取消其余项的选中状态
                    for (int i = 0; i < mItemViews.size(); i++) {
                        // The listener fires for the clicked position even when it was already
                        // checked, and rows at other positions are unchecked whether or not they
                        // were checked; the loop's local itemView shadows the clicked row.
                        if (i == position) {
                            if (mOnSingleCheckChangedListener != null) {
                                mOnSingleCheckChangedListener.onSingleItemChecked(i);
                            }
                        } else {
                            SettingViewItemData data = mItemViews.get(i);

                            FrameLayout itemView = data.getItemView();
                            if (itemView instanceof Checkable) {
                                ((Checkable) itemView).setChecked(false);
                            }

                        }
                    }

                }
            }
        });

        // Only SingleChoiceItemViewH rows are filled from the item's data.
        if (itemView instanceof SingleChoiceItemViewH) {

            SingleChoiceItemViewH myBaseSettingViewItemViewH = (SingleChoiceItemViewH) itemView;
            SettingData arg = itemData.getData();
            myBaseSettingViewItemViewH.fillData(arg);
        }


        // A pixel unit leaves the dimension's pixel size unchanged, and that size is the fixed
        // height of every row.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.setting_view_min_height), getResources().getDisplayMetrics());
        addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }


    /** 读取属性 */
    private void readAttrs(AttributeSet attrs) {
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.SettingView);

        // Each flag is read only when the attribute is set, so the defaults above survive
        // otherwise.
        if (array.hasValue(R.styleable.SettingView_iOSStyle)) {
            iOSStyleable = array.getBoolean(R.styleable.SettingView_iOSStyle, false);
        }
        if (array.hasValue(R.styleable.SettingView_showTopDivider)) {
            isShowTopDivider = array.getBoolean(R.styleable.SettingView_showTopDivider, false);
        }
        if (array.hasValue(R.styleable.SettingView_showBottomDivider)) {
            isShowBottomDivider = array.getBoolean(R.styleable.SettingView_showBottomDivider, true);
        }
        array.recycle();
    }


    /**
     * 通过index索引找到view
     */
    public FrameLayout getItemView(int index) {
        // Maps an item index to child index 2 * index, plus 1 when the top divider is shown, so
        // index 2 gives 4 or 5. getChildAt returns null past the last child.
        index = index * 2 + (isShowTopDivider ? 1 : 0);
        return (FrameLayout) getChildAt(index);
    }

    /**
     * 修改drawable
     */
    public void modifyDrawable(Drawable Drawable, int index) {
        // Does nothing when the index maps past the last child or to another view type.
        FrameLayout itemView = getItemView(index);
        if (itemView instanceof SingleChoiceItemViewH) {
            ((SingleChoiceItemViewH) itemView).getDrawable().setImageDrawable(Drawable);
        }
    }

    public void modifyTitle(String text, int index) {
        FrameLayout itemView = getItemView(index);
        if (itemView instanceof SingleChoiceItemViewH) {
            ((SingleChoiceItemViewH) itemView).getTitle().setText(text);
        }
    }

    public void setAdapter(List<SettingViewItemData> itemList) {
        // An empty list changes nothing, leaving the earlier list and rows.
        if (itemList.isEmpty()) {
            return;
        }

        mItemViews = itemList;
        int size = mItemViews.size();

        // The top divider must be added first, since getItemView adds one to every index for it.
        if (isShowTopDivider) {
            addDivider();
        }

        // With both outer dividers shown, two items give divider, item, divider, item, divider, so
        // item 1 lands at child 3, matching 2 * 1 + 1.
        for (int i = 0; i < size; i++) {
            SettingViewItemData data = mItemViews.get(i);
            initItemView(data, i);
            if (i != size - 1) {
                addDivider();
            }
        }

        if (isShowBottomDivider) {
            addDivider();
        }

    }

    /**
     * Replaces any earlier listener; null stops the reports, but clicks still change the checked
     * rows.
     */
    public void setOnSingleCheckListener(OnSingleCheckChangedListener mOnSingleCheckChangedListener) {
        this.mOnSingleCheckChangedListener = mOnSingleCheckChangedListener;
    }

    /**
     * Receives the item index of the row just clicked, not its child index.
     */
    public interface OnSingleCheckChangedListener {
        public void onSingleItemChecked(int position);
    }
}
