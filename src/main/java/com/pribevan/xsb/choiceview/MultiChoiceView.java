/*
 * Builds a vertical settings list from item data. Each item's own view becomes a fixed-height row,
 * with a divider image between rows and none at the ends. Rows therefore sit at even child
 * indexes, which getItemView relies on to find the row for an item index so its icon or title can
 * be changed. The iOSStyle attribute, read once in the constructor, decides whether dividers are
 * inset at both sides.
 */
package com.pribevan.xsb.choiceview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pribevan.xsb.choiceview.item.MultiChoiceItemViewH;
import com.pribevan.xsb.settingview.R;
import com.pribevan.xsb.settingview.entity.SettingData;
import com.pribevan.xsb.settingview.entity.SettingViewItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：多选的SettingView
 */
public class MultiChoiceView extends LinearLayout {
    private Context mContext;
    /**
     * Stays true unless the layout sets iOSStyle.
     */
    private boolean iOSStyleable = true;

    private List<SettingViewItemData> mItemViews;

    public MultiChoiceView(Context context, AttributeSet attrs) {//一定要写两个参数的构造方法，否则无法在xml布局文件里使用
        super(context, attrs);

        mContext = context;
        mItemViews = new ArrayList<>();
        setOrientation(LinearLayout.VERTICAL);

        ImageView imageView2 = new ImageView(context);
        imageView2.setBackgroundResource(R.drawable.divider);

        ImageView imageView3 = new ImageView(context);
        imageView3.setBackgroundResource(R.drawable.divider);

        // Needs mContext set above, since it reads attributes through it.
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
            // A pixel unit makes applyDimension return the size unchanged, so the inset equals the
            // dimension's pixel size on left and right.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.setting_view_lr_padding), getResources().getDisplayMetrics());
            imageView.setPadding(padding, 0, padding, 0);
        }
        addView(imageView, params);
    }

    /**
     * 根据itemview的类型和数据，给各个控件赋值，然后加在布局上
     */
    private void initItemView(SettingViewItemData itemData, int position) {
        // The item's view is added directly, so it must not already have a parent, or addView
        // throws.
        final FrameLayout itemView = itemData.getItemView();

        final boolean isClickable = itemData.isClickable();

        itemView.setClickable(isClickable);//是否可点击

        // Only MultiChoiceItemViewH rows are filled from the item's data; other views are added as
        // they come.
        if (itemView instanceof MultiChoiceItemViewH) {
            MultiChoiceItemViewH myBaseSettingViewItemViewH = (MultiChoiceItemViewH) itemView;
            SettingData arg = itemData.getData();
            myBaseSettingViewItemViewH.fillData(arg);

        }


        // Every row gets this fixed height, whatever its content.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.setting_view_min_height), getResources().getDisplayMetrics());
        addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }


    /** 读取属性 */
    private void readAttrs(AttributeSet attrs) {
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.SettingView);

        // hasValue guards the read, so the true default survives when the attribute is absent.
        if (array.hasValue(R.styleable.SettingView_iOSStyle)) {
            iOSStyleable = array.getBoolean(R.styleable.SettingView_iOSStyle, false);
        }
        array.recycle();
    }


    /**
     * 通过index索引找到view
     */
    public FrameLayout getItemView(int index) {
        // Maps an item index to child index 2 * index, so index 2 gives 4. getChildAt returns
        // null past the last child.
        index = index * 2;
        return (FrameLayout) getChildAt(index);
    }

    /**
     * 修改drawable
     */
    public void modifyDrawable(Drawable id, int index) {
        // Does nothing when the index maps past the last child or to a view of another type.
        FrameLayout itemView = getItemView(index);
        if (itemView instanceof MultiChoiceItemViewH) {
            ((MultiChoiceItemViewH) itemView).getDrawable().setImageDrawable(id);
        }
    }

    public void modifyTitle(String text, int index) {
        FrameLayout itemView = getItemView(index);
        if (itemView instanceof MultiChoiceItemViewH) {
            ((MultiChoiceItemViewH) itemView).getTitle().setText(text);
        }
    }

    public void setAdapter(List<SettingViewItemData> itemList) {
        // An empty list changes nothing, keeping the earlier list and rows.
        if (itemList.isEmpty()) {
            return;
        }

        mItemViews = itemList;
        int size = mItemViews.size();
        // Rows are appended after any existing children, so the index mapping holds only when this
        // runs once on an empty layout; three items give five children, with items at 0, 2 and 4.
        for (int i = 0; i < size; i++) {
            SettingViewItemData data = mItemViews.get(i);
            initItemView(data, i);
            if (i != size - 1) {
                addDivider();
            }

        }
    }

}
