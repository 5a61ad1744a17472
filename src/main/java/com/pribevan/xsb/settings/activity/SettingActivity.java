/*
 * Builds the settings screen from two SettingView lists and routes their events to the presenter.
 * The first list holds four rows in a fixed order: the auto-play switch, push settings, clear
 * cache and font settings. The second list holds one row, about us. Click positions and the
 * modifySubTitle indexes depend on that order. The presenter reports back through showCacheSize
 * and the two @MvpNetResult logout handlers, and the font screen reports back through
 * onActivityResult with request code 1000.
 */
package com.pribevan.xsb.settings.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.FontSwitcher;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settings.R2;
import com.pribevan.xsb.settings.SettingsConstants;
import com.pribevan.xsb.settings.presenter.SettingsPresenter;
import com.pribevan.xsb.settings.response.LogoutResponse;
import com.pribevan.xsb.settings.view.SettingsView;
import com.pribevan.xsb.settingview.SettingView;
import com.pribevan.xsb.settingview.entity.SettingData;
import com.pribevan.xsb.settingview.entity.SettingViewItemData;
import com.pribevan.xsb.settingview.item.BasicItemViewH;
import com.pribevan.xsb.settingview.item.SwitchItemView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingsPresenter> implements SettingsView {
    /**
     * Scratch list reused for both lists: it is filled with the first list's four rows, passed to
     * setAdapter, cleared, then refilled with the second list's single row.
     */
    private List<SettingViewItemData> mListData = new ArrayList<>();
    @BindView(R2.id.setting_view_1)
    SettingView mSettingView1;
    @BindView(R2.id.setting_view_2)
    SettingView mSettingView2;
    @BindView(R2.id.btn_logout)
    TextView mLogoutBtn;


    @Override
    public void initView(SettingsPresenter presenter) {
        mSettingView1.setOnSettingViewItemSwitchListener(new SettingView.onSettingViewItemSwitchListener() {
            @Override
            public void onSwitchChanged(int index, boolean isCheck) {
                // Index 0 is the switch row. Its state is saved under "wayward_mode", the same key
                // read when the row is built, so the choice is restored on the next visit.
                if (index == 0) {
                    SPUtil.get().put("wayward_mode", isCheck);
                    // The analytics event carries the new switch state as on or off in
                    // elementStatus.
                    SWUtil.onEvent(SWBuilder.create("“设置”→任性模式", "800002", "WithStatusElementClick", "设置页")
                            .addParam("clickTabName","非WIFI环境下视频自动播放设置")
                            .addParam("elementStatus", isCheck ? "开" : "关"));
                }
            }
        });
        mSettingView1.setOnSettingViewItemClickListener(new SettingView.onSettingViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the order rows are added below: 1 is push, 2 is clear cache and
                // 3 is font. Position 0 is the switch row, handled by the switch listener, so it
                // has no case here. Reordering the rows means changing these cases too.
                switch (position) {
                    case 1://推送设置
                        presenter.pushSetting(SettingActivity.this);
                        SWUtil.onEvent(SWBuilder.create("“设置”→点击推送设置", "800005", "AppTabClick", "设置页")
                                .addParam("clickTabName","推送设置"));
                        break;
                    case 2://清空缓存
                        // The cache is cleared and the event recorded only on confirm. The dialog
                        // is dismissed for either button.
                        XSBDialog.showDialog(SettingActivity.this, "确定要清空缓存吗？", null, "取消", "确定")
                                .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(XSBDialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        if (confirm) {
                                            presenter.clearCache(getApplicationContext());
                                            SWUtil.onEvent(SWBuilder.create("“设置”→点击清理缓存", "800003", "AppTabClick", "设置页")
                                                    .addParam("clickTabName","清理缓存"));
                                        }
                                    }
                                });
                        break;
                    case 3://字体设置
                        // Request code 1000 must match the check in onActivityResult, which
                        // refreshes the font row's subtitle.
                        presenter.fontSetting(SettingActivity.this, 1000);
                        break;
                }
            }
        });
        mSettingView2.setOnSettingViewItemClickListener(new SettingView.onSettingViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The second list has a single row, so only position 0 is handled.
                switch (position) {
                    case 0://关于我们
                        presenter.aboutUs(SettingActivity.this);
                        break;
                }
            }
        });
        //添加数据
        SettingViewItemData data1 = new SettingViewItemData();
        SettingData data1_0 = new SettingData();
        Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.settings_icon_arrow);
        // Computed once and shared by every row. The 15 dp pixel value is used as each row's title
        // size, and titleColor as each title colour.
        int padding = DensityUtil.dip2px(this, 15);
        int titleColor = ContextCompat.getColor(this, com.pribevan.mvp.R.color.color_text_color_important);
        // Only the switch row takes its subtitle size from an integer resource converted as dp.
        // The cache and font rows use a dimension resource that getDimension already returns in
        // pixels.
        int sizePx = DensityUtil.dip2px(this, getResources().getInteger(R.integer.settings_subTitleSize));
        data1_0.setTitle("任性模式");
        data1_0.setSubTitle("非Wi-Fi网络下自动播放视频");
        // Defaults to off when the preference was never written.
        data1_0.setChecked(SPUtil.get().getBoolean("wayward_mode", false));
        data1_0.setTitleSize(padding);
        data1_0.setTitleColor(titleColor);
        data1_0.setSubTitleSize(sizePx);
        data1.setSettingData(data1_0);
        data1.setItemView(new SwitchItemView(this));
        mListData.add(data1);

        SettingViewItemData data1_1 = new SettingViewItemData();
        SettingData data1_1_0 = new SettingData();
        data1_1_0.setTitle("推送设置");
        data1_1_0.setRightDrawable(arrowDrawable);
        data1_1_0.setTitleSize(padding);
        data1_1_0.setTitleColor(titleColor);
        data1_1.setSettingData(data1_1_0);
        data1_1.setItemView(new BasicItemViewH(this));
        mListData.add(data1_1);

        SettingViewItemData data1_2 = new SettingViewItemData();
        SettingData data1_2_0 = new SettingData();
        data1_2_0.setTitle("清空缓存");
        // Placeholder until presenter.getCacheSize, called after both lists are set up, reports
        // back through showCacheSize at index 2.
        data1_2_0.setSubTitle("正在获取...");
        data1_2_0.setTitleSize(padding);
        // getDimension returns a float in pixels and the cast drops the fraction, e.g. 13.5
        // becomes 13.
        data1_2_0.setSubTitleSize((int) getResources().getDimension(R.dimen.settings_subTitleSize_));
        data1_2_0.setTitleColor(titleColor);
        data1_2_0.setSubTitleColor(ContextCompat.getColor(this, R.color.color_text_color_support));
        data1_2_0.setRightDrawable(arrowDrawable);
        data1_2.setSettingData(data1_2_0);
        data1_2.setItemView(new BasicItemViewH(this));
        mListData.add(data1_2);

        SettingViewItemData data1_3 = new SettingViewItemData();
        SettingData data1_3_0 = new SettingData();
        data1_3_0.setTitle("字体设置");
        // Shows the current font name and size label; it is refreshed at index 3 when the font
        // screen returns.
        data1_3_0.setSubTitle(getFontSettings());
        data1_3_0.setTitleSize(padding);
        data1_3_0.setTitleColor(titleColor);
        data1_3_0.setSubTitleSize((int) getResources().getDimension(R.dimen.settings_subTitleSize_));
        data1_3_0.setSubTitleColor(ContextCompat.getColor(this, R.color.color_text_color_support));
        data1_3.setSettingData(data1_3_0);
        data1_3_0.setRightDrawable(arrowDrawable);
        data1_3.setItemView(new BasicItemViewH(this));
        mListData.add(data1_3);

        // The first list must be given its rows before mListData is cleared for the second list.
        mSettingView1.setAdapter(mListData);
        mListData.clear();

        SettingViewItemData data2_0 = new SettingViewItemData();
        SettingData data2_0_0 = new SettingData();
        data2_0_0.setTitle("关于我们");
        data2_0_0.setTitleSize(padding);
        data2_0_0.setTitleColor(titleColor);
        data2_0_0.setRightDrawable(arrowDrawable);
        data2_0.setSettingData(data2_0_0);
        data2_0.setItemView(new BasicItemViewH(this));
        mListData.add(data2_0);
        mSettingView2.setAdapter(mListData);
        //获取缓存大小
        presenter.getCacheSize(this);


        // Shown only for a logged-in user. This is evaluated once here, and a successful logout
        // finishes the screen.
        mLogoutBtn.setVisibility(!XSBCoreApplication.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        //退出登录
        mLogoutBtn.setOnClickListener(v -> {
            // presenter.logout runs only on confirm, and its result arrives in onLogoutSuccess or
            // onLogoutFail.
            XSBDialog.showDialog(SettingActivity.this, "确定要退出登录吗？", null, "取消", "确定")
                    .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(XSBDialog dialog, boolean confirm) {
                            dialog.dismiss();
                            if (confirm) {
                                presenter.logout();
                            }
                        }
                    });
        });

    }


    //刷新缓存大小
    @Override
    public void showCacheSize(String cacheSize) {
        // Index 2 is the clear-cache row; this replaces its placeholder subtitle.
        mSettingView1.modifySubTitle(cacheSize, 2);
    }

    //退出登录返回
    @MvpNetResult
    public void onLogoutSuccess(LogoutResponse response) {
        // The account and session from the logout response replace the application-wide ones
        // before bindPushCliendId is called.
        XSBCoreApplication.getInstance().setAccount(response.account);
        XSBCoreApplication.getInstance().setSessionId(response.session);
        XSBCoreApplication.getInstance().bindPushCliendId();
        disMissProgress();
        ToastUtils.showTextToast(this, "退出登录成功");
        // RESULT_OK tells the caller a logout happened. finish() does not return early, so the
        // user info, the broadcast and doSomething below still run.
        setResult(RESULT_OK);
        finish();
        // response.account must be non-null here, since its id and nick_name are read.
        SWUtil.setUserInfo(response.account.id, response.account.nick_name);
        //发送登录状态变化的广播
        Intent intent = new Intent("com.pribevan.xsb.login.success");
        // LocalBroadcastManager delivers this only to receivers registered with it in this
        // process. The login action string is reused for this logout change.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        XSBCoreApplication.getInstance().doSomething(1005);
    }

    @MvpNetResult(isSuccess = false)
    public void onLogoutFail(String error, int code) {
        // Hides the progress indicator and shows the server's error text in a top toast.
        disMissProgress();
        ToastUtils.showTopTextToast(this, error);
    }

    /**
     * Combines the FontSwitcher font name with a label for the stored "font_size" index, which
     * falls back to SettingsConstants.DEFAULT_FONT_SIZE when unset. Indexes 0 to 3 map to small,
     * medium, large and extra large, and any other value leaves the label empty. A null font name
     * becomes the system-font label, so null and 2 give "系统字体 大号".
     */
    private String getFontSettings() {
        String typeFaceName = FontSwitcher.getInstance(this).getFontName();
        int fontSize = SPUtil.get().getInt("font_size", SettingsConstants.DEFAULT_FONT_SIZE);
        String setFontSize = "";
        switch (fontSize) {
            case 0:
                setFontSize = "小号";
                break;
            case 1:
                setFontSize = "中号";
                break;
            case 2:
                setFontSize = "大号";
                break;
            case 3:
                setFontSize = "特大号";
                break;
        }
        return (typeFaceName == null ? "系统字体" : typeFaceName) + " " + setFontSize;
    }


    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the font screen's request code refreshes index 3. resultCode is not checked, so the
        // subtitle is reread even when that screen is cancelled.
        if (requestCode == 1000) {
            mSettingView1.modifySubTitle(getFontSettings(), 3);
        }
    }
}
