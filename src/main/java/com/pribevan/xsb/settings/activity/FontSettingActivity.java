/*
 * Lets the user pick a text size and a typeface. initView builds four size rows, checks the one
 * matching the saved FONT_SIZE value, and saves the tapped index back. initFontList builds one row
 * per font known to FontSwitcher plus a trailing system-font row, and passes the choice to
 * FontSwitcher.selectFont. The two choice views work independently, and each click on the size
 * list is also reported to the statistics tracker.
 */
package com.pribevan.xsb.settings.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.R;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.FontSwitcher;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.choiceview.SingleChoiceView;
import com.pribevan.xsb.choiceview.item.SingleChoiceItemViewH;
import com.pribevan.xsb.settings.R2;
import com.pribevan.xsb.settings.SettingsConstants;
import com.pribevan.xsb.settings.presenter.FontSettingPresenter;
import com.pribevan.xsb.settingview.entity.SettingData;
import com.pribevan.xsb.settingview.entity.SettingViewItemData;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * description：字体设置页面
 */
public class FontSettingActivity extends BaseActivity<FontSettingPresenter> {
    @BindView(R2.id.font_size_choice_view)
    SingleChoiceView mFontSizeChoiceView;
    @BindView(R2.id.font_choice_view)
    SingleChoiceView mFontChoiceView;
    @BindView(R2.id.tv_font_title)
    View mFontTitle;
    @BindView(R2.id.v_divider)
    View mDivider;

    private List<SettingViewItemData> mListData = new ArrayList<>();

    /**
     * Set when the activity object is constructed, using the application instance. 17 sp in pixels
     * is the medium row size and the base for the other sizes.
     */
    int titleSize = DensityUtil.sp2px(XSBCoreApplication.getInstance(), 17);
    int titleColor = ContextCompat.getColor(XSBCoreApplication.getInstance(), R.color.color_text_color_important);

    /**
     * Rows follow the map's insertion order, so row i maps to the i-th key, and the system row
     * always sits at the index equal to the map size. Example: three fonts give rows 0 to 2 and
     * the system row at 3; a tap on 3 selects null.
     */
    private void initFontList() {
        LinkedHashMap<String, ?> fontMap = FontSwitcher.getInstance(this).getFontPaths();
        String font = FontSwitcher.getInstance(this).getFontName();

        List<SettingViewItemData> items = new ArrayList<>();
        if (fontMap != null && fontMap.size() > 0) {
            for (Map.Entry<String, ?> map : fontMap.entrySet()) {
                SettingViewItemData itemData0 = new SettingViewItemData();
                SettingData data0 = new SettingData();
                data0.setTitle(map.getKey());
                data0.setTitleSize(titleSize);
                data0.setTitleColor(titleColor);
                // The row whose key equals the current font name starts checked.
                boolean isSel = map.getKey().equals(font);
                data0.setChecked(isSel);
                itemData0.setSettingData(data0);
                SingleChoiceItemViewH itemViewH = new SingleChoiceItemViewH(this);
                ((RoundTextView)itemViewH.getTitle()).setIsFontAttachedToWindow(false);
                //过滤此view 不参与字体切换，自己管理字体
                FontSwitcher.getInstance(this).applyFont(itemViewH.getTitle());
                // Each row's title is drawn in the font it names, so the list previews every
                // typeface.
                FontSwitcher.getInstance(this).applyFont(itemViewH.getTitle(),map.getKey());
                itemData0.setItemView(itemViewH);
                items.add(itemData0);
            }
        }

        SettingViewItemData itemData0 = new SettingViewItemData();
        SettingData data0 = new SettingData();
        data0.setTitle("系统字体");   //增加系统默认字体
        data0.setTitleSize(titleSize);
        data0.setTitleColor(titleColor);
        // A null current font name means the system font is in use.
        boolean isSel = font == null;
        data0.setChecked(isSel);
        itemData0.setSettingData(data0);
        SingleChoiceItemViewH itemViewH = new SingleChoiceItemViewH(this);
        ((RoundTextView)itemViewH.getTitle()).setIsFontAttachedToWindow(false);
        //过滤此view 不参与字体切换，自己管理字体
        FontSwitcher.getInstance(this).applyFont(itemViewH.getTitle());
        // Passing null applies the system font to this preview title.
        FontSwitcher.getInstance(this).applyFont(itemViewH.getTitle(),null);
        itemData0.setItemView(itemViewH);
        items.add(itemData0);

        // The listener keeps a reference to items and reads the tapped row's title as the font
        // name.
        mFontChoiceView.setAdapter(items);
        mFontChoiceView.setOnSingleCheckListener(new SingleChoiceView.OnSingleCheckChangedListener() {
            @Override
            public void onSingleItemChecked(int i) {
                // With a null or empty map, or any index at or past the map size, the system
                // font is picked.
                if(fontMap == null || i >= fontMap.size()){
                    //最后一个为系统默认字体
                    FontSwitcher.getInstance(FontSettingActivity.this).selectFont(null);
                }else {
                    //刷新字体
                    FontSwitcher.getInstance(FontSettingActivity.this).selectFont(items.get(i).getData().getTitle());
                }
            }
        });
        // The font section is shown only after its list is built.
        mFontChoiceView.setVisibility(View.VISIBLE);
        mFontTitle.setVisibility(View.VISIBLE);
        mDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the page for a result, passing on the caller's request code.
     */
    public static void startForResult(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, FontSettingActivity.class), requestCode);
    }

    /**
     * Row order is small, medium, large, extra large, matching the codes 0 to 3, so a tapped index
     * can be saved as is. Sizes scale titleSize by 0.9, 1.0, 1.2 and 1.4: with titleSize 51 px
     * they are 46, 51, 61 and 71.
     */
    @Override
    public void initView(FontSettingPresenter presenter) {
        SettingViewItemData itemData0 = new SettingViewItemData();
        // Without a saved value the resource default is used. A saved value outside 0 to 3 leaves
        // no row checked.
        int textSize = SPUtil.get().getInt(SettingsConstants.FONT_SIZE, SettingsConstants.DEFAULT_FONT_SIZE);
        SettingData data0 = new SettingData();
        data0.setTitle("小号");
        data0.setTitleSize(Math.round(titleSize*0.9F));
        data0.setTitleColor(titleColor);
        data0.setChecked(textSize == SettingsConstants.FONT_SIZE_SMALL);
        itemData0.setSettingData(data0);
        itemData0.setItemView(new SingleChoiceItemViewH(this));
        mListData.add(itemData0);

        SettingViewItemData itemData1 = new SettingViewItemData();
        SettingData data1 = new SettingData();
        data1.setTitle("中号");
        data1.setTitleSize(titleSize);
        data1.setTitleColor(titleColor);
        data1.setChecked(textSize == SettingsConstants.FONT_SIZE_MEDIUM);
        itemData1.setSettingData(data1);
        itemData1.setItemView(new SingleChoiceItemViewH(this));
        mListData.add(itemData1);

        SettingViewItemData itemData2 = new SettingViewItemData();
        SettingData data2 = new SettingData();
        data2.setTitle("大号");
        data2.setTitleSize(Math.round(titleSize*1.2F));
        data2.setTitleColor(titleColor);
        data2.setChecked(textSize == SettingsConstants.FONT_SIZE_LARGE);
        itemData2.setSettingData(data2);
        itemData2.setItemView(new SingleChoiceItemViewH(this));
        mListData.add(itemData2);

        SettingViewItemData itemData3 = new SettingViewItemData();
        SettingData data3 = new SettingData();
        data3.setTitle("特大号");
        data3.setTitleSize(Math.round(titleSize*1.4F));
        data3.setTitleColor(titleColor);
        data3.setChecked(textSize == SettingsConstants.FONT_SIZE_XLARGE);
        itemData3.setSettingData(data3);
        itemData3.setItemView(new SingleChoiceItemViewH(this));
        mListData.add(itemData3);

        mFontSizeChoiceView.setAdapter(mListData);
        mFontSizeChoiceView.setOnSingleCheckListener(new SingleChoiceView.OnSingleCheckChangedListener() {
            @Override
            public void onSingleItemChecked(int i) {
                // Saves the index itself as the size code, which depends on the row order above.
                SPUtil.get().put(SettingsConstants.FONT_SIZE, i);
                // Maps the index to a label for tracking; any index past 3 gives an empty label.
                String sa = i ==0 ? "小" : (i==1 ? "中" : (i==2 ? "大" : (i == 3?"特大": "")));
                SWUtil.trackClick(SWBuilder.create("点击字体设置", "140004", null, "设置页")
                        .addEntry("", "se_action", sa));
            }
        });
        initFontList();
    }
}
