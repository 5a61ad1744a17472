/*
 * Lets a page open the image picker, take a photo or scan a code. Each action starts on the
 * activity's UI thread and returns through the activity's onActivityResult with OPEN_ALBUM,
 * TAKE_PHOTO or Constant.SCAN_RESULT_CODE. The camera and scan flows ask for camera and storage
 * permission first and show a toast if it is refused. The captured image is written to filePath
 * instead of being returned in the result.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.webkit.JavascriptInterface;

import com.tordator.zxinglib.CaptureActivity;
import com.tordator.zxinglib.help.Constant;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;

public class JsPhotoInterface {
    WeakReference<Activity> mContext;
    private WeakReference<MyX5WebView> mWebView;


    /**
     * The permission requests cast this Activity to FragmentActivity, so takePhoto and scan need
     * one.
     */
    public JsPhotoInterface(Activity context, MyX5WebView webView) {
        this.mContext = new WeakReference<>(context);
        this.mWebView = new WeakReference<>(webView);
    }

    /**
     * 选择图库
     */
    public final static int OPEN_ALBUM = 2000;
    @JavascriptInterface
    public void openAlbum() {
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openFileChooseProcess();
            }
        });
    }
    private void openFileChooseProcess() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // 创建文件选择Activity
        mContext.get().startActivityForResult(Intent.createChooser(intent, "请选择图片"), OPEN_ALBUM);
    }


    /**
     * 拍照
     */
    public final static int TAKE_PHOTO = 1000;
    /**
     * The path is fixed under external storage, so each new photo overwrites the previous
     * camera.jpg.
     */
    public String filePath = Environment.getExternalStorageDirectory() + File.separator + "cztv" + File.separator + "camera.jpg";

    @JavascriptInterface
    public void takePhoto() {
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startCamera(TAKE_PHOTO, filePath);
            }
        });
    }

    /**
     * 打开相机
     * @param resultCode
     * @param cameraPhotoPath
     */
    private void startCamera(final int resultCode, String cameraPhotoPath) {
        File outputImage = new File(cameraPhotoPath);//最终的路径
        try {
            // mkdirs creates the "cztv" folder on first use. Any exception is printed and the
            // method carries on.
            if (!outputImage.exists()) {
                outputImage.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri imageUri;
//获取拍照后未压缩的原图片，并保存在uri路径中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mContext.get(), mContext.get().getPackageName() + ".fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }

        // The output URI is prepared before the permission prompt. The camera launches only when
        // both permissions are granted, and it writes to that URI.
        new RxPermissions((FragmentActivity) mContext.get())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intentimg = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intentimg.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        mContext.get().startActivityForResult(intentimg, resultCode);
                    } else {
                        ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                    }
                });
    }


    /**
     * 扫码
     */
    @JavascriptInterface
    public void scan() {
        // This flow matches JsInterfaceX5.scan: a permission request on the UI thread, then the
        // capture screen with Constant.SCAN_RESULT_CODE.
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RxPermissions((FragmentActivity) mContext.get())
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                Intent intent = new Intent(mContext.get(), CaptureActivity.class);
                                mContext.get().startActivityForResult(intent, Constant.SCAN_RESULT_CODE);
                            } else {
                                ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                            }
                        });
            }
        });
    }

}
