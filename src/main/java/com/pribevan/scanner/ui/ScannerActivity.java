/*
 * Runs a camera screen that reads QR codes and barcodes, either live or from a gallery image, then
 * hands the decoded text on. initView wires the views, starts the scan-line animation, initialises
 * CameraManager and asks for camera permission. onResume then calls initCamera, either at once or
 * when the preview surface appears; initCamera sizes the preview, opens the camera, publishes the
 * crop size and starts a CaptureActivityHandler with its DecodeThread. Decoded results reach
 * onSuccess, which either resolves the text through a network request whose success and fail
 * callbacks both feed handlerSuccess, or calls handlerSuccess directly. onPause and onDestroy stop
 * the handler and close the camera driver, and the error dialog's buttons restart the preview
 * through the handler.
 */
package com.pribevan.scanner.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.torvavel.router.Router;

import com.google.zxing.Result;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.scanner.CameraConfigurationManager;
import com.pribevan.scanner.CameraManager;
import com.pribevan.scanner.CaptureActivityHandler;
import com.pribevan.scanner.DecodeThread;
import com.pribevan.scanner.R;
import com.pribevan.scanner.api.XSBScannerApi;
import com.pribevan.scanner.bean.GetScannerResultResultRequest;
import com.pribevan.scanner.bean.GetScannerResultResultResponse;
import com.pribevan.scanner.decoding.InactivityTimer;
import com.pribevan.scanner.interfaces.OnScanerListener;
import com.pribevan.scanner.interfaces.OnWindowFocusListener;
import com.pribevan.scanner.ui.dialog.ScanerErrorDialog;
import com.pribevan.scanner.utils.AnimationToolUtils;
import com.pribevan.scanner.utils.QrBarToolUtils;
import com.pribevan.scanner.utils.ScannerResultHandlerUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 二维码/条形码扫描类
 * 需要传递的参数为
 * handlerResultTypeKey   int  0代表结果返回上个界面
 */
public class ScannerActivity extends BaseActivity implements OnScanerListener, ScanerErrorDialog.OnClickCallback,
        OnWindowFocusListener, View.OnClickListener {

    /**
     * True once the preview surface exists; onResume uses it to choose between starting the camera
     * now and waiting for surfaceCreated, and surfaceDestroyed clears it.
     */
    boolean hasSurface = false;
    public static final String SCANNER_RESULT_KEY = "SCANNER_RESULT_KEY";
    /**
     * Intent extra read in initView; a value of 0 makes handlerSuccess return the text to the
     * caller, any other value routes it.
     */
    public static final String handlerResultTypeKey = "handlerResultTypeKey";

/**
 * Built in initCamera only while null and set back to null on pause and destroy, so each resume
 * starts a fresh handler and DecodeThread.
 */
private CaptureActivityHandler handler;
private InactivityTimer inactivityTimer;
private DecodeThread decodeThread;

    //是否已获得相机权限
    private boolean isHasGranted = false;
    /**
     * Crop size in camera-resolution units, written only through setCropWidth and setCropHeight so
     * CameraManager's static copies match.
     */
    private int mCropWidth = 0;
    private int mCropHeight = 0;


    /**
     * Replaced on every onFail, so dismissDialog can only close the most recent dialog.
     */
    private ScanerErrorDialog errDialog;
    int requestPermissionsCode = 100;//权限请求码
    int requestSDCardPermissionsCode = 101;//权限请求码
    /**
     * Holds Java's default 0 here; choosePic sends it and onActivityResult matches on it, so both
     * must keep using this same field.
     */
    int select_mediaJumpCode;//选择图片跳转
    public static final int REQUEST_CODE_SCAN_GALLERY = 101;//访问相册

    /**
     * Stays -1 until initView reads the extra; only 0 selects return-to-caller mode.
     */
    int handlerResultType = -1;

    /**
     * Must run before onResume, because initCamera relies on CameraManager.init and on the views
     * found here. The permission request is asynchronous, and its answer arrives in
     * onRequestPermissionsResult.
     */
    @Override
    public void initView(IBasePresenter presenter) {
        iv_FLASHLIGHT = (ImageView) findViewById(R.id.iv_FLASHLIGHT);
        iv_FLASHLIGHT.setOnClickListener(this);
        handlerResultType = JumpUtils.getInt(handlerResultTypeKey, getIntent());

        surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        mQrLineView = (ImageView) findViewById(R.id.capture_scan_line);
        mCropLayout = (RelativeLayout) findViewById(R.id.capture_crop_layout);
        mContainerOver = (RelativeLayout) findViewById(R.id.ry_over);
        mIcon = (ImageView) findViewById(R.id.iv_loading);
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        iv_ChoosePic = findViewById(R.id.iv_ChoosePic);
        iv_ChoosePic.setOnClickListener(this);

        // A boolean resource decides whether the gallery button is shown.
        boolean xsb_scanner_TitleShowChoosePic = getResources().getBoolean(R.bool.xsb_scanner_TitleShowChoosePic);
        if (xsb_scanner_TitleShowChoosePic)
            iv_ChoosePic.setVisibility(View.VISIBLE);
        else
            iv_ChoosePic.setVisibility(View.GONE);
        AnimationToolUtils.startScanAnimation(mQrLineView);
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        // Any nonzero result from checkPermission is treated as not granted.
        if (PermissionsUtils.checkPermission(this, Manifest.permission.CAMERA) != 0) {
            //权限未开启则先获取相机权限
            String warnContent = getString(R.string.permissions_camera_explain);
            PermissionsUtils.requestPermission(this, warnContent,
                    requestPermissionsCode, Manifest.permission.CAMERA);
        }
    }

    /**
     * 关闭扫码失败对话框
     */
    private void dismissDialog() {
        // errDialog is null until the first failed scan.
        if (null != errDialog && errDialog.isShowing()) {
            errDialog.dismiss();
        }
    }

    /**
     * Sizes the SurfaceView to the camera's preview aspect ratio, opens the driver, converts the
     * crop frame to camera units and starts decoding. Any IOException or RuntimeException ends it
     * early with no handler, so nothing decodes until the next resume.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            if (surfaceHolder != null) {
                // Height and width are read swapped so that p ends up in landscape order, x ≥ y.
                // For example, a 1080x1920 portrait screen gives p = (1080,1920), which the swap
                // below turns into (1920,1080).
                int width = DensityUtil.getScreenHeight(this);
                int height = DensityUtil.getScreenWidth(this);
                Point p = new Point(height, width);
                if (p.x < p.y) {
                    p.x = width;
                    p.y = height;
                }

                // Skips the resize when the screen size comes back as 0 or 1.
                if (p.x > 1 && p.y > 1) {
                    // The camera is opened only to read its parameters and is released in finally,
                    // even if getParameters throws, so it is not held before openDriver.
                    Camera camera = Camera.open();
                    Camera.Parameters parameters;
                    try {
                        parameters = camera.getParameters();
                    } finally {
                        camera.release();
                    }
                    Point p2 = CameraConfigurationManager.findBestPreviewSize(parameters, p);
                    if (p2.y > 1 && p2.x > 1) {
                        // Scales the surface to the preview ratio. A 1920-wide landscape screen
                        // with a 1600x1200 preview gives 1920*1200/1600 = 1440, which beats the
                        // 1080 screen width, so the surface becomes 1440 wide. A 1280x720 preview
                        // gives 1080, which keeps the screen width.
                        int mScreenwidth = (int) (width * p2.y * 1.0f / p2.x);
                        int mScreenheight = height;
                        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
                        if (mScreenwidth >= mScreenheight)
                            params.width = mScreenwidth;
                        else
                            params.width = mScreenheight;
                        surfaceView.setLayoutParams(params);
                    }
                }
            }

            CameraManager.get().openDriver(surfaceHolder);
            Point p3 = CameraManager.get().getCameraResolution();
            // The camera resolution is landscape, so x and y are swapped to match the portrait
            // screen.
            AtomicInteger width = new AtomicInteger(p3.y);
            AtomicInteger height = new AtomicInteger(p3.x);

            // Maps the crop frame's on-screen size to camera units; multiplying before dividing
            // keeps integer precision. A 600-px-wide frame with a 1080-wide camera axis on a
            // 1080-px screen stays 600. A frame not yet laid out reports 0.
            int cropWidth = mCropLayout.getWidth() * width.get() / DensityUtil.getScreenWidth(this);
            int cropHeight = mCropLayout.getHeight() * height.get() / DensityUtil.getScreenHeight(this);

            setCropWidth(cropWidth);
            setCropHeight(cropHeight);


        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The DecodeThread is started before it is handed to the handler; this block runs once per
        // resume cycle.
        if (handler == null) {
            handler = new CaptureActivityHandler(this);
            handler.setOnScanerListener(this);
            handler.setInactivityTimer(inactivityTimer);
            decodeThread = new DecodeThread(handler);
            decodeThread.start();
            handler.setDecodeThread(decodeThread);
        }
    }

    /**
     * Mirrors the value into CameraManager's static field, which code outside this activity reads
     * when decoding.
     */
    private void setCropHeight(int cropHeight) {
        this.mCropHeight = cropHeight;
        CameraManager.cropHeight = cropHeight;
    }

    private void setCropWidth(int cropWidth) {
        this.mCropWidth = cropWidth;
        CameraManager.cropWidth = cropWidth;
    }

    /**
     * The handler may already be null after onPause; closeDriver runs here even if onPause closed
     * the driver already.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.shutdown();
        dismissDialog();
        CameraManager.get().closeDriver();
    }

    /**
     * Request code 0 matches the code passed to createTask in onSuccess; the server's text field
     * becomes the result.
     */
    @MvpNetResult(netRequestCode = 0, isSuccess = true)
    public void success(GetScannerResultResultResponse getScannerResultResultResponse, String originDataAll) {
        handlerSuccess(getScannerResultResultResponse.text);
        disMissProgress();
    }

    /**
     * On failure the raw network response, not the scanned text, is what handlerSuccess receives.
     */
    @MvpNetResult(netRequestCode = 0, isSuccess = false)
    public void fail(String failMessage, int code, String networkResponse) {
        handlerSuccess(networkResponse);
        disMissProgress();
    }

    /**
     * Mode 0 puts the text under SCANNER_RESULT_KEY with RESULT_OK. Other modes try an integral
     * URL first, then the Router, then ScannerResultActivity. Every path finishes this activity.
     */
    public void handlerSuccess(String resultStr) {
        if (handlerResultType!=0) {
            // replace strips every U+FEFF in the string, not just the leading one.
            if (resultStr.startsWith("\uFEFF")) {
                resultStr = resultStr.replace("\uFEFF", "");
            }

            String str = ScannerResultHandlerUtils.getIntegralUrl(resultStr);
            if (!TextUtils.isEmpty(str)) {
                // The extracted URL is appended to the path as-is, without encoding.
                JumpUtils.activityJump(this, "/webDetails/integral?url=" + str);
                finish();
            } else {


                // When the Router returns false for this text, the plain text is shown on the
                // result screen.
                if (!Router.with(this).to(resultStr)
                        ) {
                    Bundle bundle = new Bundle();
                    bundle.putString(ScannerResultActivity.ScannerResultActivityKey, resultStr);
                    JumpUtils.activityJump(this, R.string.ScannerResultActivityPath, bundle);
                }
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra(SCANNER_RESULT_KEY, resultStr);
            setResult(RESULT_OK, intent);
        }

        finish();
    }



    /**
     * Shows the overlay and spins the loading icon while a gallery image is decoded.
     */
    private void startLoadingAnim() {
        if (mContainerOver.getVisibility() == View.GONE)
            mContainerOver.setVisibility(View.VISIBLE);
        Animation animate = AnimationUtils.loadAnimation(this, R.anim.module_scaner_loading_rotate);

        if (animate != null) {
            mIcon.startAnimation(animate);
        } else {
            mIcon.setAnimation(animate);
            mIcon.startAnimation(animate);
        }
    }

    /**
     * onSuccess and onFail call this first, so the overlay is gone before a dialog or navigation.
     */
    private void stopLoadingAnim() {
        mIcon.clearAnimation();
        if (mContainerOver.getVisibility() == View.VISIBLE) {
            mContainerOver.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == select_mediaJumpCode) {
                startLoadingAnim();
                Uri uri = data.getData();
                try {
                    // A missing URI just hides the overlay and shows no error dialog.
                    if (uri == null) {
                        stopLoadingAnim();
                    } else {
                        Result result = QrBarToolUtils.decodeBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri));
                        if (result != null) {
                            onSuccess(result);
                        } else {
                            onFail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFail();
                }
            }
        }
    }

    @Override
    public void onSuccess(Result result) {
        stopLoadingAnim();
        LogUtils.log("-------------onSuccess------>" + result);
        if (result == null) {
            onFail();
        } else {

            String resultString = result.getText();

            if (TextUtils.isEmpty(resultString)) {
                onFail();
            } else {
                boolean xsb_scanner_result_net = getResources().getBoolean(R.bool.xsb_scanner_result_net);
                if (xsb_scanner_result_net) {
                    showProgressDialog("正在解析...");
                    CreateTaskFactory.createTask(this, resultString, CreateTaskFactory.createService(XSBScannerApi.class).getScannerResult(new GetScannerResultResultRequest(resultString)), 0);
                } else {
                    handlerSuccess(resultString);
                }


            }
        }
    }

    @Override
    public void onFail() {
        // Each failure creates a new dialog; its OK and cancel callbacks both restart the preview.
        stopLoadingAnim();
            errDialog = new ScanerErrorDialog(this);
        errDialog.setOnClickCallback(this);
        errDialog.show();

    }

    /**
     * Does nothing while the handler is null, for example after onPause.
     */
    private void onReScaner() {
        if (handler != null) {
            handler.sendEmptyMessage(R.id.restart_preview);
        }
    }

    @Override
    public void onOkClick(View view) {
        // Hides the loading overlay in case a gallery decode left it showing.
        if (mContainerOver.getVisibility() == View.VISIBLE)
            mContainerOver.setVisibility(View.GONE);
        onReScaner();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (!hasSurface) {
                        hasSurface = true;
                        initCamera(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    hasSurface = false;
                }
            });
            // Push-buffer surfaces are what older Android versions need for a camera preview;
            // newer versions set the type themselves and ignore this call.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        iv_FLASHLIGHT.setImageResource(R.mipmap.flashlight_line);
        hasClosed = true;
        CameraManager.get().closeDriver();
    }

    @Override
    public void onCancel() {
        onReScaner();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionsUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode ==requestPermissionsCode ) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isHasGranted = true;
            } else {
                //权限被拒绝
                isHasGranted = false;
                String str = getString(R.string.xsb_scanner_cameraPermissions);
                if (!TextUtils.isEmpty(str)) {
                    ToastUtils.showTextToast(this, str);

                }
                finish();

            }
        }
        if (requestCode ==requestSDCardPermissionsCode ) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePic();
            } else {
                String str = getString(R.string.xsb_scanner_sdCardPermissions);
                if (!TextUtils.isEmpty(str)) {
                    ToastUtils.showTextToast(this, str);
                }
            }

        }
    }

    //闪光灯
    ImageView iv_FLASHLIGHT;
    //选择图片
    View iv_ChoosePic;
    SurfaceView surfaceView;
    ImageView mQrLineView;
    RelativeLayout mCropLayout;
    RelativeLayout mContainerOver;
    ImageView mIcon;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_ChoosePic) {
            // A result of 0 from checkPermission counts as granted.
            if (PermissionsUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                choosePic();
            } else {
                //权限未开启则先获取存储权限
              String warnContent = getString(R.string.permissions_external_explain);
                PermissionsUtils.requestPermission(this, warnContent,
                        requestSDCardPermissionsCode, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

        } else if (id == R.id.iv_FLASHLIGHT) {
            toggleLight(hasClosed);
        }
    }

   /**
    * Opens the system picker for any image type; the chosen image returns through
    * onActivityResult.
    */
   public void choosePic()
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, select_mediaJumpCode);
    }

    /**
     * True while the light is off; toggleLight and onPause keep it in step with the icon.
     */
    boolean hasClosed = true;

    /**
     * isOpen true turns the light on and sets hasClosed to false; false turns it off and sets
     * hasClosed to true.
     */
    public void toggleLight(boolean isOpen) {

        if (isOpen) {
            CameraManager.get().openLight();
            iv_FLASHLIGHT.setImageResource(R.mipmap.flashlight_fill);
            hasClosed = false;
        } else {
            CameraManager.get().offLight();
            iv_FLASHLIGHT.setImageResource(R.mipmap.flashlight_line);
            hasClosed = true;
        }
    }

    /**
     * Resolves the intent to an activity, preferring one from this app's own package over the
     * first match, and makes the intent explicit. It returns null when nothing matches, because
     * the exception it throws is caught here.
     */
    protected Intent queryIntent(Context context, Intent intent)
    {
        List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        try {
        if(resolves != null && resolves.size()!=0)
        {
            String packageName = context.getPackageName();
            ActivityInfo activityInfo = resolves.get(0).activityInfo;

            for(int i=0;i<resolves.size();i++)
            {
                if (resolves.get(i).activityInfo.packageName.equals(packageName)) {
                    activityInfo = resolves.get(i).activityInfo;
                    break;
                }
            }

            intent.setClassName(activityInfo.packageName, activityInfo.name);
            return intent;
        }
            throw new ActivityNotFoundException("Not match any Activity:" + intent.toString());
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setStatusBarTextColor() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }


}
