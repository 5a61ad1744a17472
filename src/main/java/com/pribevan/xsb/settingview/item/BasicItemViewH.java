package com.pribevan.xsb.settingview.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevan.xsb.settingview.R;
import com.pribevan.xsb.settingview.entity.SettingData;

/**
 * 设置列表的普通条目: 左侧图标、标题, 右侧副标题和箭头
 */
public class BasicItemViewH extends FrameLayout {
    protected final LinearLayout mContainer;
    protected final ImageView mDrawable;
    protected final TextView mTitle;
    protected final TextView mSubTitle;
    protected final ImageView mRightDrawable;

    public BasicItemViewH(Context context) {
        super(context);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.setting_view_lr_padding);
        mContainer.setPadding(padding, 0, padding, 0);
        mContainer.setBackgroundResource(R.drawable.setting_view_item_selector);
        mDrawable = new ImageView(context);
        mContainer.addView(mDrawable, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitle = new TextView(context);
        mSubTitle = new TextView(context);
        addTexts(context);
        mRightDrawable = new ImageView(context);
        mContainer.addView(mRightDrawable, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 标题在左, 副标题靠右
     */
    protected void addTexts(Context context) {
        mContainer.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSubTitle.setGravity(Gravity.END);
        mContainer.addView(mSubTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void fillData(SettingData data) {
        if (data == null) return;
        mTitle.setText(data.getTitle());
        if (data.getTitleColor() != 0) mTitle.setTextColor(data.getTitleColor());
        if (data.getTitleSize() > 0) mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.getTitleSize());
        setSubTitle(data.getSubTitle());
        if (data.getSubTitleColor() != 0) mSubTitle.setTextColor(data.getSubTitleColor());
        if (data.getSubTitleSize() > 0) mSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.getSubTitleSize());
        mDrawable.setImageDrawable(data.getDrawable());
        mDrawable.setVisibility(data.getDrawable() == null ? View.GONE : View.VISIBLE);
        mRightDrawable.setImageDrawable(data.getRightDrawable());
        mRightDrawable.setVisibility(data.getRightDrawable() == null ? View.GONE : View.VISIBLE);
        if (data.getBackground() != null) mContainer.setBackground(data.getBackground());
    }

    public void setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
        mSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getSubTitle() {
        return mSubTitle;
    }
}
