/*
 * Runs on the main looper; constructing it starts the preview, draws the viewfinder and requests
 * one frame. Later frames are requested only when a TAKE_FRAME message arrives.
 */
package com.pribevan.xsb.ocr.camera.open;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pribevan.xsb.ocr.CameraPreviewActivity;
import com.pribevan.xsb.ocr.camera.CameraManager;

/**
 * 拍摄页的消息处理: 开始预览后取一帧交给页面; 之后每收到 1006 再取一帧
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * 取下一帧
     */
    public static final int TAKE_FRAME = 1006;
    private final CameraPreviewActivity activity;
    private final CameraManager cameraManager;
    private boolean running = true;

    public CaptureActivityHandler(CameraPreviewActivity activity, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        activity.drawViewfinder();
        takeFrame();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == TAKE_FRAME) {
            takeFrame();
        }
    }

    private void takeFrame() {
        // The bitmap is posted back to this handler so the activity is called on the main thread;
        // after quit, or while the activity is finishing, it is dropped.
        cameraManager.requestFrame(bitmap -> post(() -> {
            if (running && !activity.isFinishing()) {
                activity.rotateMyBitmap(bitmap);
            }
        }));
    }

    public void quit() {
        running = false;
        removeMessages(TAKE_FRAME);
        // Pending TAKE_FRAME messages are removed, and with the preview stopped any later
        // requestFrame call returns without asking for a frame.
        cameraManager.stopPreview();
    }
}
