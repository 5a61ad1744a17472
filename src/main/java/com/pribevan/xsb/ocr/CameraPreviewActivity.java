/*
 * Runs a camera preview screen that sends captured frames to a recognition service and shows the
 * reply in a dialog. onResume builds a fresh CameraManager and hands it to the FlowLineView
 * overlay. It then opens the camera either at once or, once a surface exists, from the
 * SurfaceHolder callback; onPause stops the handler and closes the driver. Frames reach
 * rotateMyBitmap, which rotates, compresses and encodes them for the presenter, and the outcome
 * comes back through the two methods tagged with request code 1. Failures, empty results and the
 * dialog's continue choice post message 1006 to the handler after 3000 ms.
 */
package com.pribevan.xsb.ocr;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.LogUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.ocr.camera.AnimeViewCallback;
import com.pribevan.xsb.ocr.camera.CameraManager;
import com.pribevan.xsb.ocr.camera.FlowLineView;
import com.pribevan.xsb.ocr.camera.open.CaptureActivityHandler;
import com.pribevan.xsb.ocr.mvp.CameraPresenter;
import com.pribevan.xsb.ocr.mvp.OcrResponse;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.selrovel.core.common.glide.GlideApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraPreviewActivity extends BaseActivity<CameraPresenter> {
    private final String TAG = CameraPreviewActivity.class.getSimpleName();
    @BindView(R2.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R2.id.autoscanner_view)
    FlowLineView mFlowLineView;
    @BindView(R2.id.cameraclose_btn)
    Button mButton;
    private CaptureActivityHandler handler;
    public CameraManager cameraManager;
    /**
     * Set when surfaceCreated runs and cleared in surfaceDestroyed; onResume uses it to choose
     * between opening the camera at once and waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Defaults that initView replaces when the launching intent carries "api_url" or "api_params";
     * both go unchanged to the presenter with every frame.
     */
    private String api_url = "https://test-html5.example/app/?m=api&subm=zscollect&action=clienttake&pid=VGVfV4J924JLdndNXlULdl3Odo==";
    private String api_params = "androidtest";
    /**
     * Set to mFlowLineView in each onResume; drawViewfinder forwards to it.
     */
    private AnimeViewCallback viewCallback;
    /**
     * Starts at 1, so the first frame given to rotateMyBitmap is skipped and only schedules
     * message 1006; after that it stays at 2 and every frame is sent.
     */
    private int index = 1;
    /**
     * Stays true once the screen has paused, so every later onResume pauses the line view again
     * right after giving it the new camera manager.
     */
    private boolean isPause = false;
    /**
     * The result dialog while it is up; showOcrDialog builds one only while this is null and the
     * button click clears it, so a result arriving while a dialog is shown is dropped.
     */
    private AlertDialog dialogProtocol;
    /**
     * Number of "continue" presses; once it reaches 5, the next press with a non-empty action
     * closes the screen whatever that action is.
     */
    private int count;

    @Override
    public void initView(CameraPresenter presenter) {
        // Only keys present in the extras override the defaults; a key present but mapped to null
        // sets the field to null.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("api_url")) {
                api_url = extras.getString("api_url");
            }
            if (extras.containsKey("api_params")) {
                api_params = extras.getString("api_params");
            }
        }
    }

    @OnClick(R2.id.cameraclose_btn)
    public void onClick(View v) {
        if (v.getId() == R.id.cameraclose_btn) {
            onBackPressed();
        }
    }

    /**
     * Every exit through back, the close button or a "close" action reports RESULT_OK to the
     * caller.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new manager is made on every resume because onPause closed the previous one's driver.
        cameraManager = new CameraManager(getApplication());
        viewCallback = mFlowLineView;
        if (viewCallback != null) {
            viewCallback.setCameraManager(cameraManager);
        }
        // Clearing the handler makes initCamera build a new one bound to the new manager.
        handler = null;
        mFlowLineView.setCameraManager(cameraManager);
        if (isPause) {
            mFlowLineView.Pause();
        }

        if (mSurfaceView == null) {
            throw new RuntimeException("SurfaceView can not be null");
        }
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        // If the surface survived the pause, the camera opens now; otherwise the callback added
        // below opens it from surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(mSurfaceCallback);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped and dropped before the driver closes, so nothing posts to the old
        // handler afterwards.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        cameraManager.closeDriver();
        // The callback is removed only while no surface exists; when one exists it stays
        // registered so surfaceDestroyed can still clear hasSurface.
        if (!hasSurface) {
            if (mSurfaceView == null) {
                throw new RuntimeException("SurfaceView can not be null");
            }
            SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
            surfaceHolder.removeCallback(mSurfaceCallback);
        }
        mFlowLineView.Pause();
        isPause = true;
    }

    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (holder == null) {
                Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
            }
            // The flag keeps a repeated surfaceCreated from opening the camera a second time.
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
            // Clearing the flag makes the next onResume wait for a new surface before opening the
            // camera.
            hasSurface = false;
        }

    };

    /**
     * 扫描成功，处理反馈信息
     */
    public void rotateMyBitmap(Bitmap bitmap) {
        if (index == 1) { //避免首次进入拍照
            index++;
            handler.sendEmptyMessageDelayed(1006, 3000);
            return;
        }
        // Rotates 90 degrees clockwise with filtering, so a 640×480 frame becomes 480×640, then
        // compresses it as JPEG at quality 40 and Base64-encodes it with DEFAULT flags, which
        // insert line breaks.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] bytes = baos.toByteArray();
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        // The reply arrives later through getOcrResultSuccess or getOcrResultFail.
        presenter.getOrcResult(base64, api_url, api_params);
    }

    /**
     * Initializes the camera and starts the handler to begin previewing.
     *
     * @param surfaceHolder The surface object which the camera will draw preview frames into.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returning when already open keeps onResume and surfaceCreated from opening the driver
        // twice.
        if (cameraManager.isOpen()) {
            return;
        }
        // Both exceptions are logged. If openDriver throws, handler stays null.
        try {
            cameraManager.openDriver(surfaceHolder);
            // Creating the handler starts the preview, which can also throw a RuntimeException.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
        }
    }

    /**
     * Does nothing until the first onResume has set viewCallback.
     */
    public void drawViewfinder() {
        if (viewCallback != null) {
            viewCallback.drawViewfinder();
        }
    }

    @MvpNetResult(netRequestCode = 1)
    protected void getOcrResultSuccess(OcrResponse ocrResponse) {
        showOcrDialog(ocrResponse);
        LogUtils.m("------getOcrResultSuccess--------->" + ocrResponse.middle_content);
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    protected void getOcrResultFail(String errorMsg, int errorCode) {
        // The handler is null while paused, in which case nothing is posted.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1006, 3000);
        }
        LogUtils.m("--------getOcrResultFail------->" + errorMsg);
    }

    private void showOcrDialog(OcrResponse item) {
        // A false result or empty middle_content shows nothing and posts message 1006 after 3000
        // ms instead.
        if (!item.result || TextUtils.isEmpty(item.middle_content)) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1006, 3000);
            }
            return;
        }
        if (dialogProtocol == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.ocr_dialog, null);
            builder.setView(dialogView);
            dialogProtocol = builder.create();
            dialogProtocol.setCanceledOnTouchOutside(false);
            dialogProtocol.setCancelable(false);
            // The dialog is shown before its views are looked up, so findViewById can reach the
            // inflated ocr_dialog layout.
            dialogProtocol.show();
            ImageView imgView = (ImageView) dialogProtocol.findViewById(R.id.ocr_img);
            Button btnView = (Button) dialogProtocol.findViewById(R.id.ocr_btn);
            RoundTextView textView = (RoundTextView) dialogProtocol.findViewById(R.id.ocr_tip);
            textView.setText(item.middle_content);
            // The picture is shown only for a non-empty middle_image, with the placeholder
            // displayed while Glide loads it.
            if (!TextUtils.isEmpty(item.middle_image)) {
                imgView.setVisibility(View.VISIBLE);
                GlideApp.with(this).load(item.middle_image).placeholder(R.mipmap.dialog_ocr_cyf).into(imgView);
            }
            // the button reads the state the server names (收下/继续扫描/明天再来), the word of the art set below
            btnView.setText(item.button_content);
            // A null button_content or any other text keeps the layout's
            // own background.
            switch (item.button_content == null ? "" : item.button_content) {
                case "收下":
                    btnView.setBackground(getResources().getDrawable(R.mipmap.dialog_ocr_received_btn));
                    break;
                case "继续扫描":
                    btnView.setBackground(getResources().getDrawable(R.mipmap.dialog_ocr_goon_btn));
                    break;
                case "明天再来":
                    btnView.setBackground(getResources().getDrawable(R.mipmap.dialog_ocr_finished_btn));
                    break;
            }
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: an empty action posts 1006; "close" or a count of 5
                    // ends the screen; "continue" counts the press and posts 1006; any other
                    // action only closes the dialog.
                    if (TextUtils.isEmpty(item.button_action)) {
                        handler.sendEmptyMessageDelayed(1006, 3000);
                    } else if (item.button_action.equals("close") || count == 5) {
                        CameraPreviewActivity.this.onBackPressed();
                    } else if (item.button_action.equals("continue")) {
                        count = count + 1;
                        handler.sendEmptyMessageDelayed(1006, 3000);
                    }
                    // Runs after every branch, including onBackPressed, so the next result can
                    // build a fresh dialog.
                    dialogProtocol.dismiss();
                    dialogProtocol = null;
                }
            });
            // Size and background are set on the already shown window so the dialog fills the
            // screen with a transparent backdrop.
            Window window = dialogProtocol.getWindow();
            // 设置弹窗进出动画
            window.setWindowAnimations(R.style.dialog_style);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
