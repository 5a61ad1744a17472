/*
 * Lets a web page's file input receive an image from the device gallery, working for a fragment
 * that it holds only weakly. The owner stores the WebView's pending upload callback through a
 * setter and then calls showOptions. That shows a dialog, asks for storage permission on Android
 * 6.0 and later, and starts a picker activity for a result. The fragment must pass its
 * onActivityResult here. That method finds the chosen file's path and gives the callback a file
 * Uri, or null. Cancel, denial and launch failures also answer null through restoreUploadMsg, so
 * the page is not left waiting on a chooser.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;

public class WebviewCameraUtil {
    /**
     * Set to true when showOptions starts; only the setter changes it otherwise.
     */
    private boolean isCameraOpera;
    /**
     * Only one of the two callbacks is expected to be set: the single-Uri one before Android 5.0,
     * the array one from 5.0 on.
     */
    private ValueCallback<Uri> mUploadMsg;
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Kept from launch until the result, because the path lookup needs the launched intent as well
     * as the returned data.
     */
    private Intent mSourceIntent;
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * Weak, so this helper does not keep a destroyed fragment alive; a cleared reference makes
     * showOptions and onActivityResult return early.
     */
    WeakReference<Fragment> fragmentWeakReference;

    public WebviewCameraUtil(AskPolityFragment askPolityFragment) {
        fragmentWeakReference = new WeakReference<Fragment>(askPolityFragment);
    }

    public void showOptions() {
        isCameraOpera = true;
        if (fragmentWeakReference.get() == null) {
            return;
        }
        // Permission requests and the dialog are both built on the fragment's activity.
        RxPermissions rxPermissions = new RxPermissions(fragmentWeakReference.get().getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentWeakReference.get().getActivity());
        builder.setOnCancelListener(new DialogOnCancelListener());
        builder.setTitle("请选择操作");
        builder.setItems(new String[]{"相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Below API 23, permissions are granted at install time, so the picker starts
                    // right away.
                    if (!isOverMarshmallow()) {
                        requestpickiamge();
                        return;
                    }
                    // RxPermissions emits true only when every requested permission is granted.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        //已允许全部权限
                                        requestpickiamge();
                                    } else {
                                        //同意一些权限，拒绝一些权限，或者拒绝了权限并且不在询问
                                        ToastUtils.showShort("请去\"设置\"中开启本应用的图片媒体访问权限");
                                        // Answering null ends the pending upload; an unanswered
                                        // callback can keep the page from opening another chooser.
                                        restoreUploadMsg();
                                    }
                                }
                            });
                } else {
                    if (!isOverMarshmallow()) {
                        requestpickiamgecaptrue();
                        return;
                    }
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        //已允许全部权限
                                        requestpickiamgecaptrue();
                                    } else {
                                        //同意一些权限，拒绝一些权限，或者拒绝了权限并且不在询问
                                        ToastUtils.showShort("请去\"设置\"中开启本应用的图片媒体访问权限和相机权限");
                                        restoreUploadMsg();
                                    }
                                }
                            });
                }


            }

            // Any failure while building or starting the intent, such as a missing handler app,
            // shows the toast and releases the callback.
            private void requestpickiamgecaptrue() {
                try {
                    mSourceIntent = ImageUtil.takeBigPicture();
                    fragmentWeakReference.get().startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请去\"设置\"中开启本应用的相机和图片媒体访问权限");
                    restoreUploadMsg();
                }
            }

            private void requestpickiamge() {
                try {
                    mSourceIntent = ImageUtil.choosePicture();
                    fragmentWeakReference.get().startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请去\"设置\"中开启本应用的图片媒体访问权限");
                    restoreUploadMsg();
                }
            }
        });
        builder.show();
    }

    /**
     * Must be called with the fragment's result for the request codes used here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragmentWeakReference.get() == null) {
            return;
        }
        // On any non-OK result, such as the user backing out, each set callback gets null. The
        // fields keep their values.
        if (resultCode != Activity.RESULT_OK) {
            if (null != mUploadMsg) {
                mUploadMsg.onReceiveValue(null);
            }
            if (null != mUploadMsgForAndroid5) {
                mUploadMsgForAndroid5.onReceiveValue(null);
            }
            return;
        }
        // Both request codes share one handler, since the path comes from the saved source intent
        // together with the returned data.
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
            case REQUEST_CODE_IMAGE_CAPTURE:
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (null == mUploadMsg)
                            return;
                        String sourcePath = ImageUtil.retrievePath(fragmentWeakReference.get().getActivity(), mSourceIntent, data);
                        // When no path or no existing file comes back, the callback receives null.
                        if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                            Uri uri = Uri.fromFile(new File(sourcePath));
                            mUploadMsg.onReceiveValue(uri);
                        } else {
                            mUploadMsg.onReceiveValue(null);
                        }
                        break;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // From API 21, the same Uri is wrapped in a one-element array; a missing
                        // or empty path gives null instead.
                        if (null == mUploadMsgForAndroid5)
                            return;
                        String sourcePath = ImageUtil.retrievePath(fragmentWeakReference.get().getActivity(), mSourceIntent, data);
                        if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                            Uri uri = Uri.fromFile(new File(sourcePath));
                            mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                        } else {
                            mUploadMsgForAndroid5.onReceiveValue(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions from the path lookup or the callback end the upload with null.
                    restoreUploadMsg();
                }

            // Other request codes are ignored, and the API 21 branch also ends here.
            default:
                break;
        }
    }

    //html image 返回
    private void restoreUploadMsg() {
        try {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            } else if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
                mUploadMsgForAndroid5 = null;
            }
        } catch (Exception e) {
            Log.i("--webview", "restoreUploadMsg=" + e.getMessage());
        }
    }


    /**
     * Runs when the dialog is dismissed with back or an outside tap, so the page still gets an
     * answer.
     */
    private class DialogOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    public ValueCallback<Uri> getmUploadMsg() {
        return mUploadMsg;
    }

    /**
     * The matching callback must be set before showOptions, because the result and cancel paths
     * answer only fields that are set.
     */
    public void setmUploadMsg(ValueCallback<Uri> mUploadMsg) {
        this.mUploadMsg = mUploadMsg;
    }

    public ValueCallback<Uri[]> getmUploadMsgForAndroid5() {
        return mUploadMsgForAndroid5;
    }

    public void setmUploadMsgForAndroid5(ValueCallback<Uri[]> mUploadMsgForAndroid5) {
        this.mUploadMsgForAndroid5 = mUploadMsgForAndroid5;
    }

    /**
     * API 23 is the first level where dangerous permissions are requested at runtime.
     */
    public static final boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isCameraOpera() {
        return isCameraOpera;
    }

    public void setCameraOpera(boolean cameraOpera) {
        isCameraOpera = cameraOpera;
    }
}
