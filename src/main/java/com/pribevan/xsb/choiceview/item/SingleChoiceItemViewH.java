/*
 * A list row with an icon, a title and a check indicator whose image follows a boolean checked
 * state. init inflates the item layout and looks up its views. The XML constructor then calls
 * readAttrs to style the row from SettingViewItem attributes, and fillData restyles it from a
 * SettingData at run time. A check drawable given through the attributes is kept in
 * mCheckDrawable, and setChecked prefers it to the default selected image. No click listener is
 * registered in this class, so the state here changes only through setChecked, toggle or fillData.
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
 * @Description:单选的子条目页面
 */
public class SingleChoiceItemViewH extends FrameLayout implements Checkable {

	//整个条目的背景.
    private LinearLayout mItemViewContainer = null;
	//标题
    private TextView mTitle = null;
	//选中时的图标
    private ImageView mCheck = null;
	//布局给的选中图标, 没有时用默认的选中图片
    private Drawable mCheckDrawable = null;
	//左侧的图标
    private ImageView mDrawable = null;
    //指示选中的状态.
    private boolean mChecked;

    /**
     * Built from code, so mCheckDrawable stays null and setChecked(true) shows the default
     * selected image.
     */
    public SingleChoiceItemViewH(Context context) {
        super(context);
        init(context);
    }

    public SingleChoiceItemViewH(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Must follow init, since it writes into the views that init finds.
        readAttrs(context, attrs);
    }

    private void init(Context context) {
        // The layout is inflated with a null parent, so its root's layout_ attributes are dropped
        // and addView applies this FrameLayout's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.choice_view_item_h, null);
        addView(view);

        mTitle = view.findViewById(R.id.setting_view_check_item_title);
        mDrawable = view.findViewById(R.id.setting_view_check_item_icon);
        mCheck = view.findViewById(R.id.setting_view_check_item_check);
        // Only view lookups happen here, and no check image is set yet.
        mItemViewContainer = view.findViewById(R.id.setting_view_check_item_container);
    }

    /**
     * 读取原生的自定义属性
     */
    private void readAttrs(Context context,AttributeSet attrs) {
        if (null != attrs) {
            // The TypedArray is recycled at the end of this block and must not be read after that.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingViewItem);

            //选中的图标
            if(typedArray.hasValue(R.styleable.SettingViewItem_check)){
                // If the attribute is present but gives no drawable, setting_view_check is used
                // instead.
                Drawable drawable = typedArray.getDrawable(R.styleable.SettingViewItem_check);
                if(null != drawable){
                    mCheck.setImageDrawable(drawable);
                }else{
                    mCheck.setImageResource(R.drawable.setting_view_check);
                }
                // The drawable is read back from the view, so both branches store one. This has to
                // happen before the checked attribute below is read, so that a row checked from
                // XML shows this drawable.
                mCheckDrawable = mCheck.getDrawable();
            }

            //背景
            if(typedArray.hasValue(R.styleable.SettingViewItem_background)){
                // If the attribute resolves to nothing, the default selector is used. If the
                // attribute is absent, the layout's background is kept.
                Drawable drawable = typedArray.getDrawable(R.styleable.SettingViewItem_background);
                if(null != drawable){
                    mItemViewContainer.setBackgroundDrawable(drawable);	
                }else{
                    mItemViewContainer.setBackgroundResource(R.drawable.settings_xsb_item_view_selector);
                }
            }

            //图标
            if(typedArray.hasValue(R.styleable.SettingViewItem_drawable)){
                // The icon is hidden unless the attribute yields a drawable.
                Drawable drawable = typedArray.getDrawable(R.styleable.SettingViewItem_drawable);
                if(null != drawable){
                    mDrawable.setImageDrawable(drawable);	
                }else{
                    mDrawable.setVisibility(View.GONE);
                }
            }else{
                mDrawable.setVisibility(View.GONE);
            }

            //标题
            if(typedArray.hasValue(R.styleable.SettingViewItem_title)){
                String title = typedArray.getString(R.styleable.SettingViewItem_title);
                // An empty title keeps the layout's text.
                if(!TextUtils.isEmpty(title)){
                    mTitle.setText(title);
                }
            }

            if(typedArray.hasValue(R.styleable.SettingViewItem_titleColor)){
                ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.SettingViewItem_titleColor);
                if (null != colorStateList) {
                    mTitle.setTextColor(colorStateList);
                }
            }

            if(typedArray.hasValue(R.styleable.SettingViewItem_titleSize)){
                // With COMPLEX_UNIT_PX the value passes through unchanged, so a 48px attribute
                // becomes a 48px text size.
                float titleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.SettingViewItem_titleSize, 16), getResources().getDisplayMetrics());
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) titleSize);
            }
            
            //是否可点击
            if(typedArray.hasValue(R.styleable.SettingViewItem_clickable)){
                // When the attribute is absent, the container is made clickable.
                mItemViewContainer.setClickable(typedArray.getBoolean(R.styleable.SettingViewItem_clickable, true));
            }else{
                mItemViewContainer.setClickable(true);
            }

            //默认是否选中
            if(typedArray.hasValue(R.styleable.SettingViewItem_checked)){
                // This runs after mCheckDrawable is stored, so true shows the custom icon. Without
                // the attribute, mChecked stays false and the check view keeps the layout's image.
                setChecked(typedArray.getBoolean(R.styleable.SettingViewItem_checked, false));
            }

            typedArray.recycle();
        }
    }

    /**
     * A null SettingData changes nothing. A title or icon hidden here stays hidden on later calls,
     * even when they supply a value.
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
            if (null != settingData.getBackground()){
                mItemViewContainer.setBackgroundDrawable(settingData.getBackground());
            } else {
                // A null background resets the row to the default selector, replacing any earlier
                // one.
                mItemViewContainer.setBackgroundResource(R.drawable.settings_xsb_item_view_selector);
            }
            // A non-zero colour replaces the text colour and only a positive size replaces the
            // text size. Otherwise the current one is kept.
            if (0 != settingData.getTitleColor()) {
                mTitle.setTextColor(settingData.getTitleColor());
            }
            if (0 < settingData.getTitleSize()) {
                // The size is taken as pixels, so 18 gives 18px; the int casts drop any fraction.
                float titleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, settingData.getTitleSize(), getResources().getDisplayMetrics());
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) titleSize);
            }

            //默认是否选中
            setChecked(settingData.isChecked());
        }
    }

    /**
     * These getters return the child views themselves; changes through them skip the checks above.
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
    
    //设置选中状态
    @Override
    public void setChecked(boolean checked) {
        // There are three cases. Checked with a stored drawable shows that drawable; checked
        // without one shows setting_item_select_btn. Unchecked always shows
        // setting_item_unselect_btn, even when a custom check drawable is stored.
        mChecked = checked;
        if(checked && null != mCheckDrawable){ //选中则显示布局给的选中图标.
        	mCheck.setImageDrawable(mCheckDrawable);
        } else if(checked){ //选中则显示选中的图片.
        	mCheck.setImageResource(R.drawable.setting_item_select_btn);
        } else {//否则显示未选中的图片.
        	mCheck.setImageResource(R.drawable.setting_item_unselect_btn);
        }
    }
    
    //检测是否选中.

    @Override
    public boolean isChecked() {
        // Reports the stored flag, which matches the image as long as changes go through
        // setChecked.
        return mChecked;
    }

    //互换选中的状态撒.
    @Override
    public void toggle() {
        // Routed through setChecked so that the image follows the new state.
        setChecked(!mChecked);
    }

}
