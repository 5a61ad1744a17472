/*
 * Base activity for media picking: it reports add failures as a top toast, accepts an added item
 * only when its file exists and is not empty, and wraps runtime permission requests.
 * requestPermissions stores a listener, drops permissions that are already granted, and either
 * calls the listener at once or asks PermissionsUtils with request code 0.
 * onRequestPermissionsResult then handles code 0 by calling that same stored listener. Because the
 * listener field is shared, a second request made before the first result arrives replaces the
 * callback target.
 */
package com.pribevan.xsb_mine.activity;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_mine.bean.MediaBean;
import com.pribevan.xsb_mine.i.IPhotoPickerView;
import com.pribevan.xsb_mine.i.PhotoPickerListener;
import com.pribevan.xsb_mine.presenter.PhotoPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择公共基类
 */
public abstract class MinePhotoPickerActivity<P extends PhotoPickerPresenter> extends BaseActivity<P> implements IPhotoPickerView {
    /**
     * Set by the latest requestPermissions call; while it is null, permission results produce no
     * callback.
     */
    private PhotoPickerListener mPermissionRequestListener;

    @Override
    public void onAddMediaFailed(String errorMsg) {
        ToastUtils.showTopTextToast(this, errorMsg);
    }

    @Override
    public boolean onAddMediaSuccess(int index, MediaBean mediaBean) {
        // A missing path or a 0-byte file returns false, so the item is not accepted.
        File file = new File(mediaBean.getFile());
        return file.exists() && file.length() > 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsUtils sees every result first; only request code 0 is then handled here.
        PermissionsUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty grantResults array produces no callback at all.
                if (grantResults != null && grantResults.length > 0) {
                    List<String> refuseList = new ArrayList<>();
                    boolean isGranted = true;
                    // grantResults[i] pairs with permissions[i]; one denial is enough to treat the
                    // whole request as refused.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            refuseList.add(permissions[i]);
                            isGranted = false;
                        }
                    }
                    if (mPermissionRequestListener != null) {
                        if (isGranted) {
                            mPermissionRequestListener.onFilesSelected(permissions);
                        } else {
                            // Only the denied subset is passed, not every permission that was
                            // requested.
                            mPermissionRequestListener.onFilesRemoved(refuseList.toArray(new String[refuseList.size()]));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public void requestPermissions(PhotoPickerListener listener, String showTip, String... permissions) {
        this.mPermissionRequestListener = listener;
        List<String> requestList = new ArrayList<>();
        for (String permission : permissions) {
            requestList.add(permission);
        }
        // Walks backwards so removing index i does not shift entries still to be checked; granted
        // ones are removed. For example, [CAMERA, STORAGE] with CAMERA already granted leaves
        // [STORAGE].
        for (int i = requestList.size() - 1; i >= 0; i--) {
            if (PermissionsUtils.checkPermission(this, requestList.get(i)) != PackageManager.PERMISSION_GRANTED) {
            } else {
                requestList.remove(i);
            }
        }
        // When nothing is missing, the listener gets the full original array; after a real request
        // it gets only the subset the system was asked for.
        if (requestList.size() == 0) {
            if (mPermissionRequestListener != null) {
                mPermissionRequestListener.onFilesSelected(permissions);
            }
        } else {
            // Code 0 is the only request code handled in onRequestPermissionsResult.
            PermissionsUtils.requestPermissions(this, showTip, 0, requestList.toArray(new String[requestList.size()]));
        }
    }
}
