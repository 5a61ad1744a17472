package com.pribevan.xsb.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settings.R2;
import com.pribevan.xsb.settings.presenter.AboutUsPresenter;
import com.pribevan.xsb.settings.response.AboutUsCheckVersionResponse;
import com.pribevan.xsb.settings.response.CopyRightInfoResponse;
import com.pribevan.xsb.settings.utils.AppUtil;
import com.pribevan.xsb.settingview.SettingView;
import com.pribevan.xsb.settingview.entity.SettingData;
import com.pribevan.xsb.settingview.entity.SettingViewItemData;
import com.pribevan.xsb.settingview.item.BasicItemViewH;
import com.pribevan.xsb_core_net.Utils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

import java.util.ArrayList;
import java.util.List;

/**
 * description：关于我们页
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> {

    /**
     * Starts the page with a plain intent; no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @BindView(R2.id.setting_view)
    SettingView mSettingView;

    @BindView(R2.id.iv_app_icon)
    ImageView mAppIconImage;

    @BindView(R2.id.tv_app_name)
    TextView mAppNameText;

    @BindView(R2.id.tv_app_version)
    TextView mAppVersionText;

    @BindView(R2.id.tv_copyright)
    TextView mCopyright;

    /**
     * Holds only the four fixed rows. The optional version row is added to the view but not to
     * this list, so its size stays 4.
     */
    private List<SettingViewItemData> mListData = new ArrayList<>();

    Drawable arrow;

    int titleColor;
    int titleSize;

    /**
     * Set by checkData only when a newer version exists. The click on position 4 checks it for
     * null before showing the dialog.
     */
    AboutUsCheckVersionResponse.VersionBean versionBean;

    /**
     * Style values are computed first because checkData reuses titleSize, titleColor and arrow
     * when it builds the version row later.
     */
    @Override
    public void initView(AboutUsPresenter presenter) {

        arrow = ContextCompat.getDrawable(this, R.drawable.settings_icon_arrow);

        titleSize = DensityUtil.sp2px(this, 15);
        titleColor = ContextCompat.getColor(this, com.pribevan.mvp.R.color.color_text_color_important);

        mAppIconImage.setBackgroundDrawable(AppUtil.getAppIcon(getApplication()));
        mAppNameText.setText(AppUtil.getAppName(getApplication()));
        mAppVersionText.setText(getString(R.string.settings_version_name, AppUtil.getVersionName(getApplication())));

        SettingViewItemData itemData0 = new SettingViewItemData();
        SettingData data0 = new SettingData();
        data0.setTitle(getString(R.string.settings_user_protocol));
        data0.setTitleSize(titleSize);
        data0.setTitleColor(titleColor);
        data0.setRightDrawable(arrow);
        itemData0.setSettingData(data0);
        itemData0.setItemView(new BasicItemViewH(this));
        mListData.add(itemData0);

        SettingViewItemData itemData1 = new SettingViewItemData();
        SettingData data1 = new SettingData();
        data1.setTitle(getString(R.string.settings_user_privacy));
        data1.setTitleSize(titleSize);
        data1.setTitleColor(titleColor);
        data1.setRightDrawable(arrow);
        itemData1.setSettingData(data1);
        itemData1.setItemView(new BasicItemViewH(this));
        mListData.add(itemData1);

        SettingViewItemData itemData2 = new SettingViewItemData();
        SettingData data2 = new SettingData();
        data2.setTitle("版权声明");
        data2.setTitleSize(titleSize);
        data2.setTitleColor(titleColor);
        data2.setRightDrawable(arrow);
        itemData2.setSettingData(data2);
        itemData2.setItemView(new BasicItemViewH(this));
        mListData.add(itemData2);

        SettingViewItemData itemData3 = new SettingViewItemData();
        SettingData data3 = new SettingData();
        data3.setTitle("相关许可证");
        data3.setTitleSize(titleSize);
        data3.setTitleColor(titleColor);
        data3.setRightDrawable(arrow);
        itemData3.setSettingData(data3);
        itemData3.setItemView(new BasicItemViewH(this));
        mListData.add(itemData3);

        // Row positions follow insertion order, 0 to 3, which the click switch below relies on.
        mSettingView.setAdapter(mListData);
        mSettingView.setOnSettingViewItemClickListener(new SettingView.onSettingViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0: //用户协议
                        SettingWebActivity.start(AboutUsActivity.this, 0);
                        break;

                    case 1:  //隐私政策
                        SettingWebActivity.start(AboutUsActivity.this, 1);
                        break;
                    case 2:  //版权声明
                        SettingWebActivity.start(AboutUsActivity.this, 2);
                        break;
                    case 3:  //相关许可证
                        // The tenant id is read from the manifest meta-data key and formatted into
                        // the route passed to JumpUtils.
                        String url = String.format("/webFunction/licence?gaze_control=0&tenantId=%s", Utils.getMetaDataValue(AboutUsActivity.this, "xsb_core_api_X_TENANT_ID"));
                        JumpUtils.activityJump(AboutUsActivity.this, url);
                        break;
                    case 4: //有新的版本，展示版本信息
                        if(versionBean != null){
                            presenter.showUpdateDialog(versionBean);
                        }

                        break;
                }
            }
        });
        // Both requests start after the list is in place, so a version result can append its row
        // after the four fixed ones.
        presenter.getCopyrightInfo();
        presenter.checkVersion();
    }

    /**
     * Compares the installed version code from the presenter with the server's, and only a
     * strictly greater server code adds the row. Example: installed 5 and latest 6 adds it; 6 and
     * 6 does not.
     */
    public void checkData(AboutUsCheckVersionResponse.VersionBean latest) {
        if (presenter.getVersionCode(this) < latest.version_code) {
            //有新的版本，展示版本信息
            versionBean = latest;
            SettingViewItemData itemData = new SettingViewItemData();
            SettingData data = new SettingData();
            data.setTitle("最新版本");
            data.setTitleSize(titleSize);
            data.setTitleColor(titleColor);
            data.setRightDrawable(arrow);
            itemData.setSettingData(data);
            data.setSubTitle("v" + latest.version);
            itemData.setItemView(new BasicItemViewH(AboutUsActivity.this));
            // Inserts at mListData.size(), which is 4, matching case 4 in the click switch.
            mSettingView.initItemView(itemData, mListData.size());
            mSettingView.addDivider();
        }
    }

    @MvpNetResult
    public void getCopyrightInfoSuccess(CopyRightInfoResponse data) {
        if (data != null) {
            //存在版权信息
            mCopyright.setText(String.format(getString(R.string.settings_copyright), data.time, data.copyrightEnglish, data.copyrightChinese));
        }
    }

    /**
     * Passes the latest entry straight to checkData, which reads its version_code and version.
     */
    @MvpNetResult(netRequestCode = 1)
    public void getVersionSuccess(AboutUsCheckVersionResponse data) {
        checkData(data.latest);
    }

    @MvpNetResult(isSuccess = false)
    public void getCopyrightInfoFailed(String msg, int code) {
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getVersionFail(String msg, int code) {
    }
}
