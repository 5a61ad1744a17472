/*
 * A list row with an icon, a title and a check mark that switches between selected and unselected
 * images each time its container is clicked. init inflates the item layout and wires that click to
 * toggle. The XML constructor then calls readAttrs, which styles the row from SettingViewItem
 * attributes, while fillData restyles it from a SettingData at run time. Only setChecked changes
 * the check image, so mChecked and the shown image match as long as state changes go through
 * setChecked or toggle.
 */
package com.pribevan.xsb.choiceview.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevan.xsb.choiceview.Checkable;
import com.pribevan.xsb.settingview.R;
import com.pribevan.xsb.settingview.entity.SettingData;

/**
 * @Description:多选的子条目view
 */
public class MultiChoiceItemViewH extends FrameLayout implements Checkable {

    /**
     * Clickable container inside the inflated layout. It holds the background and the click
     * listener; this FrameLayout itself has neither.
     */
    private LinearLayout mItemViewContainer;

    private TextView mTitle;
    private ImageView mDrawable;
    /**
     * Shows the selected or unselected image, and every setChecked call replaces it.
     */
    private ImageView mCheck;
    
    //指示选中的状态.
    private boolean mChecked;

    /**
     * Built from code, so no attributes are read. The icon, clickability and check image stay as
     * the layout defines them until fillData or setChecked is called.
     */
    public MultiChoiceItemViewH(Context context) {
        super(context);
        init(context);
    }

    public MultiChoiceItemViewH(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // readAttrs must run after init, because it writes to the views that init looks up.
        readAttrs(context, attrs);
    }

    private void init(Context context) {
        // The layout is inflated with a null parent, so its root's layout_ attributes are dropped
        // and addView gives it this FrameLayout's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.choice_view_item_h, null);
        addView(view);
        mTitle = view.findViewById(R.id.setting_view_check_item_title);
        mDrawable = view.findViewById(R.id.setting_view_check_item_icon);
        mCheck = view.findViewById(R.id.setting_view_check_item_check);

        mItemViewContainer = view.findViewById(R.id.setting_view_check_item_container);
        // A click anywhere on the container flips the state. readAttrs can later set the container
        // to not clickable, which stops clicks from reaching this listener.
        mItemViewContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /**
     * 读取原生的自定义属性
     */
    private void readAttrs(Context context, AttributeSet attrs) {
        if (null != attrs) {
            // Attributes are read once here. The TypedArray is recycled at the end, so nothing may
            // read from it after that.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingViewItem);

            //选中的图标（此处未使用）
            if (typedArray.hasValue(R.styleable.SettingViewItem_check)) {
            }

            //背景
            if (typedArray.hasValue(R.styleable.SettingViewItem_background)) {
                // If the attribute is present but gives no drawable, the default selector is used.
                // If the attribute is absent, the layout's own background is kept.
                Drawable drawable = typedArray.getDrawable(R.styleable.SettingViewItem_background);
                if (null != drawable) {
                    mItemViewContainer.setBackgroundDrawable(drawable);
                } else {
                    mItemViewContainer.setBackgroundResource(R.drawable.setting_view_item_selector);
                }
            }

            //图标
            if (typedArray.hasValue(R.styleable.SettingViewItem_drawable)) {
                // The icon is hidden when the attribute is missing or gives no drawable, so it
                // shows only when one is supplied.
                Drawable drawable = typedArray.getDrawable(R.styleable.SettingViewItem_drawable);
                if (null != drawable) {
                    mDrawable.setImageDrawable(drawable);
                } else {
                    mDrawable.setVisibility(View.GONE);
                }
            }else{
            mDrawable.setVisibility(View.GONE);
        }

            //标题
            if (typedArray.hasValue(R.styleable.SettingViewItem_title)) {
                String title = typedArray.getString(R.styleable.SettingViewItem_title);
                // An empty title leaves the layout's text in place.
                if (!TextUtils.isEmpty(title)) {
                    mTitle.setText(title);
                }
            }

            if (typedArray.hasValue(R.styleable.SettingViewItem_titleColor)) {
                ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.SettingViewItem_titleColor);
                if (null != colorStateList) {
                    mTitle.setTextColor(colorStateList);
                }
            }

            if (typedArray.hasValue(R.styleable.SettingViewItem_titleSize)) {
                // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so a 48px
                // attribute is set as a 48px text size.
                float titleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        typedArray.getDimensionPixelSize(R.styleable.SettingViewItem_titleSize, 16),
                        getResources().getDisplayMetrics());
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) titleSize);
            }

            //是否可点击
            if (typedArray.hasValue(R.styleable.SettingViewItem_clickable)) {
                // When the attribute is absent the container stays clickable, so clicks toggle by
                // default.
                mItemViewContainer.setClickable(typedArray.getBoolean(R.styleable.SettingViewItem_clickable, true));
            } else {
                mItemViewContainer.setClickable(true);
            }

            //默认是否选中
            if (typedArray.hasValue(R.styleable.SettingViewItem_checked)) {
                // setChecked is called here only for an explicit attribute. Without it, mChecked
                // is false while the check view keeps whatever image the layout gives it.
                setChecked(typedArray.getBoolean(R.styleable.SettingViewItem_checked, false));
            }

            typedArray.recycle();
        }
    }

    /**
     * Run-time counterpart of readAttrs, and a null SettingData changes nothing. A title or icon
     * hidden here is not made visible again by a later call, even one with a non-empty value.
     */
    public void fillData(SettingData settingData) {
        if (null != settingData) {
            if (!TextUtils.isEmpty(settingData.getTitle())) {
                mTitle.setText(settingData.getTitle());
            } else {
                mTitle.setVisibility(View.GONE);
            }
            if (null != settingData.getDrawable()) {
                mDrawable.setImageDrawable(settingData.getDrawable());
            } else {
                mDrawable.setVisibility(View.GONE);
            }
            if (null != settingData.getBackground()) {
                mItemViewContainer.setBackgroundDrawable(settingData.getBackground());
            } else {
                // A null background restores the default selector, so each call replaces any
                // background set before it.
                mItemViewContainer.setBackgroundResource(R.drawable.setting_view_item_selector);
            }
            // Only non-zero values are applied. Zero leaves the current text colour.
            if (0 != settingData.getTitleColor()) {
                mTitle.setTextColor(settingData.getTitleColor());
            }
            // Only a positive size is applied, and it is taken as pixels: 18 sets an 18px text
            // size, and the int casts drop any fraction.
            if (0 < settingData.getTitleSize()) {
                float titleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, settingData.getTitleSize(), getResources().getDisplayMetrics());
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) titleSize);
            }

            //默认是否选中
            setChecked(settingData.isChecked());
        }
    }

    /**
     * These getters return the child views themselves, so changes made through them bypass the
     * checks in fillData and readAttrs.
     */
    public TextView getTitle() {
        return mTitle;
    }

    public ImageView getDrawable() {
        return mDrawable;
    }

    public ImageView getCheck() {
        return mCheck;
    }

    @Override
    public void setChecked(boolean checked) {
        // The state is stored before the image is swapped, so isChecked agrees with what is shown.
        mChecked = checked;
        
        if(checked){//选中则显示选中的图片
        	mCheck.setImageResource(R.drawable.setting_item_select_btn);
        } else {//否则未选中图片
        	mCheck.setImageResource(R.drawable.setting_item_unselect_btn);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    //互换选中的状态.
    @Override
    public void toggle() {
        // Goes through setChecked so that the image changes together with the state.
        setChecked(!mChecked);
    }

}
