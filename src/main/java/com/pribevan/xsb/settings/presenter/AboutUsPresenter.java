package com.pribevan.xsb.settings.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settings.activity.AboutUsActivity;
import com.pribevan.xsb.settings.application.SettingsApplication;
import com.pribevan.xsb.settings.response.AboutUsCheckVersionResponse;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

public class AboutUsPresenter extends IBasePresenter<AboutUsActivity> {
    /**
     * The request code handed to XSBCoreApplication.doSomething to start the upgrade.
     */
    public static int SETTING_UPDATE_TYPE = 1002;
    public void checkVersion() {
        getHttpData(SettingsApplication.getApi().getAppVersionDetail(),1);
    }
    public int getVersionCode(Context ctx) {
        // This fallback is returned when ctx is null or the package lookup fails.
        int versionCode =10000000;
        if (ctx == null) {
            return versionCode;
        }
        try {
            // Flag 1 asks for extra activity data, but only versionCode is read.
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 1);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            Log.e("Update", "get version code error", e);
        }
        return versionCode;
    }

    public void getCopyrightInfo(){
        getHttpData(SettingsApplication.getApi().getCopyrightInfo(),0);
    }

    public void showUpdateDialog(final AboutUsCheckVersionResponse.VersionBean versionBean){
        final XSBDialog dialog = XSBDialog.create(v.getMyContext(), null, null, "暂不升级", "立即升级")
                .setCustomLayout(R.layout.main_dialog_custom_update_layout)
                .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(XSBDialog dialog, boolean isConfirm) {
                        // On confirm, an optional upgrade closes the dialog, while a forced one
                        // keeps it open and shows the progress bar.
                        if (isConfirm) {
                            if (!versionBean.force_upgraded)
                                dialog.dismiss();
                            ProgressBar progressBar = dialog.findViewById(R.id.pb_update);
                            if (progressBar!=null) progressBar.setVisibility(versionBean.force_upgraded ? View.VISIBLE : View.GONE);
                            // Both tags must be set before doSomething, because the upgrade
                            // handler receives its inputs only through these shared application
                            // tags.
                            XSBCoreApplication.getInstance().setTag(R.id.setting_versionBean_id,versionBean);
                            XSBCoreApplication.getInstance().setTag(R.id.setting_pb_update_id,progressBar);
                            XSBCoreApplication.getInstance().doSomething(SETTING_UPDATE_TYPE);
                        } else {
                            // Declining a forced upgrade shows a toast and exits the app;
                            // otherwise the dialog just closes.
                            if (versionBean.force_upgraded) {
                                ToastUtils.showTextToast(v.getMyContext(), "请升级后使用");
                                AppManager.getAppManager().appExit(v);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }
                }).showDialog(true);
        // The lookup runs after showDialog, so the custom layout has been inflated.
        BaseWebView webView = dialog.findViewById(R.id.update_remark);
        // A forced upgrade makes the dialog non-cancelable, so the back key cannot dismiss it.
        dialog.setCancelable(!versionBean.force_upgraded);
        if(webView==null)return;
        // An empty or null remark leaves the web view blank.
        if(TextUtils.isEmpty(versionBean.remark))return;
        webView.loadDataWithBaseURL(versionBean.remark,null, null);

    }

}
