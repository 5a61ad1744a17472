/*
 * Wraps one android.hardware.Camera: openDriver opens it and binds the preview surface,
 * startPreview and stopPreview toggle a previewing flag, and requestFrame captures the next
 * preview frame as a grayscale bitmap. Methods are synchronized on the manager, and requestFrame
 * does nothing unless the camera is open and previewing, so callers start the preview first.
 */
package com.pribevan.xsb.ocr.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 拍摄页的相机: 打开/关闭, 预览, 取一帧图像
 */
public class CameraManager {
    private final Context context;
    private Camera camera;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera, and this is
            // reported as an IOException.
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        // Surface and rotation are applied on every call, even when the camera was already open.
        camera.setDisplayOrientation(90);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Preview is stopped before release so the previewing flag is reset along with the
            // camera.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback drops any pending frame request.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 预览帧(NV21)的亮度部分转成灰度位图
     */
    static Bitmap luminanceBitmap(byte[] data, int width, int height) {
        int[] pixels = new int[width * height];
        // Only the first width times height bytes, the Y plane, are read.
        for (int i = 0; i < pixels.length && i < data.length; i++) {
            int y = data[i] & 0xff;
            // Each Y byte is masked to 0 to 255 and copied into red, green and blue with full
            // alpha; y 0x80 gives 0xFF808080.
            pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public interface FrameCallback {
        void onFrame(Bitmap bitmap);
    }

    /**
     * 取下一帧预览图像(转为位图)
     */
    public synchronized void requestFrame(final FrameCallback callback) {
        if (camera == null || !previewing) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Camera.Size size = cam.getParameters().getPreviewSize();
                callback.onFrame(luminanceBitmap(data, size.width, size.height));
            }
        });
    }
}
