/*
 * Shows a privacy settings screen that lists location, camera, album and microphone access. Each
 * entry is labelled either as enabled or as a prompt to open settings. mRxPermissions is created
 * in setupActivityComponent and must exist before onResume reads it. initView supplies the layout
 * and initData sets the title. onResume re-reads every grant, so the labels refresh when the user
 * returns from the system page that any of the four rows opens.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/mine/permission_setting_activity")
public class PermissionSettingActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_location_status)
    AppCompatTextView tvLocation;
    @BindView(R2.id.tv_camera_status)
    AppCompatTextView tvCamera;
    @BindView(R2.id.tv_album_status)
    AppCompatTextView tvAlbum;
    @BindView(R2.id.tv_microphone_status)
    AppCompatTextView tvMicrophone;

    /**
     * Used here only for isGranted checks; this screen never requests a permission itself.
     */
    RxPermissions mRxPermissions;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_permission_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("隐私设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each label reads 已开启 (enabled) when granted and 去设置 (go to settings) otherwise. The
        // check runs on every resume, not once, so a change made in system settings shows as soon
        // as the screen is visible again.
        if (mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            tvLocation.setText("已开启");
        } else {
            tvLocation.setText("去设置");
        }
        if (mRxPermissions.isGranted(Manifest.permission.CAMERA)) {
            tvCamera.setText("已开启");
        } else {
            tvCamera.setText("去设置");
        }
        // The album counts as enabled only when both storage read and storage write are granted;
        // if either is missing, the settings prompt is shown.
        if (mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tvAlbum.setText("已开启");
        } else {
            tvAlbum.setText("去设置");
        }
        if (mRxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            tvMicrophone.setText("已开启");
        } else {
            tvMicrophone.setText("去设置");
        }
    }

    @OnClick({R2.id.rl_location, R2.id.rl_album, R2.id.rl_camera, R2.id.rl_microphone})
    public void onViewClicked(View view) {
        int id = view.getId();
        // All four rows lead to the same place, the app's system details page, where every
        // permission is changed. Any other view id falls through and does nothing.
        if (id == R.id.rl_location || id == R.id.rl_camera || id == R.id.rl_album || id == R.id.rl_microphone) {
            //去设置
            try {
                Intent localIntent = new Intent();
                // NEW_TASK lets the settings page start in its own task rather than on this
                // activity's stack.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" URI built from this app's package name points the details page at
                // this app rather than at a list of all apps.
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                // If the page cannot be started, for example because no activity handles the
                // action, the exception is caught and the tap simply has no effect.
                startActivity(localIntent);
            } catch (Exception e) {
            }
        }
    }
}
