/*
 * Shows an upgrade prompt and, once storage and install permissions allow, passes the download URL
 * to a listener and closes. The caller supplies text and URL through setInfo and may set a
 * listener; onCreateDialog builds a centered, untitled dialog, restores text and URL after
 * recreation, and falls back to the host activity as listener. onSaveInstanceState writes the same
 * two keys that onCreateDialog reads.
 */
package com.fenmevik.component.app.mvp.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.xihu.R;

public class VersionUpgradeDialog extends AppCompatDialogFragment {
    private OnDownloadApkLintenner mListenner;

    private String Tip;
    private String Url;
    private AppCompatTextView mTip;
    private AppCompatTextView mUpgrade;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final VersionUpgradeDialog dialogFragment = this;
        // Fields set by setInfo are lost when the fragment is recreated, so they are reloaded from
        // the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            Tip = savedInstanceState.getString("upgrade_tip");
            Url = savedInstanceState.getString("upgrade_url");
        }
        // A listener set through the setter is also lost on recreation; a host activity
        // implementing the interface takes its place.
        if (mListenner == null && getActivity() instanceof OnDownloadApkLintenner) {
            mListenner = (OnDownloadApkLintenner) getActivity();
        }
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_version_upgrade);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        mTip = (AppCompatTextView) dialog.findViewById(R.id.tv_content);
        mUpgrade = (AppCompatTextView) dialog.findViewById(R.id.tv_version_upgrade);
        // A null or empty tip becomes an empty label.
        mTip.setText(TextUtils.isEmpty(Tip) ? "" : Tip);
        mUpgrade.setOnClickListener(v -> {
            // Both read and write storage permissions are needed; if either is missing, the else
            // branch asks for both.
            if (ContextCompat.checkSelfPermission(dialogFragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(dialogFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    ) {
                //下载Apk
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //先获取是否有安装未知来源应用的权限
                    if(dialogFragment.getContext().getPackageManager().canRequestPackageInstalls()){
                        // Installs are allowed, so the download proceeds and the dialog closes;
                        // without a listener it simply closes.
                        if (dialogFragment.mListenner != null) {
                            dialogFragment.mListenner.downloadApk(Url);
                        }
                        dialogFragment.dismiss();
                    }else {
                        //提示用户手动打开
                        ToastUtils.showShort("请设置允许本应用安装");
                        //此方法需要API>=26才能使用
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 333);
                    }
                }else {
                    // Before API 26 there is no per-app install permission to check, so the
                    // download starts directly.
                    if (dialogFragment.mListenner != null) {
                        dialogFragment.mListenner.downloadApk(Url);
                    }
                    dialogFragment.dismiss();
                }
            } else {
                // The host must be MainActivity for this cast; the dialog stays open, so the user
                // taps upgrade again after granting.
                ActivityCompat.requestPermissions((MainActivity) getContext(),
                        new String[]
                                {
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }, 111);
            }

        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("upgrade_tip", Tip);
        outState.putString("upgrade_url", Url);
    }

    /**
     * Call before showing so the tip text is present when onCreateDialog builds the view.
     */
    public void setInfo(String Tip, String Url) {
        this.Tip = Tip;
        this.Url = Url;
    }

    public void setOnDownloadApkLintenner(OnDownloadApkLintenner mListenner) {
        this.mListenner = mListenner;
    }

    /**
     * Receives the URL when the user confirms and permissions allow.
     */
    public interface OnDownloadApkLintenner {
        void downloadApk(String url);
    }

}
