package com.pribevan.xsb.settingview.item;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.pribevan.xsb.settingview.entity.SettingData;

/**
 * 带开关的设置条目: 标题下方是副标题(说明), 右侧是开关
 */
public class SwitchItemView extends BasicItemViewH {
    private final SwitchCompat mSwitch;

    public SwitchItemView(Context context) {
        super(context);
        mSwitch = new SwitchCompat(context);
        mContainer.addView(mSwitch, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> mSwitch.toggle());
    }

    @Override
    protected void addTexts(Context context) {
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(mTitle);
        texts.addView(mSubTitle);
        mContainer.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    public void fillData(SettingData data) {
        super.fillData(data);
        if (data != null) mSwitch.setChecked(data.isChecked());
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }
}
