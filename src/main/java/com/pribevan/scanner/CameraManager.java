/*
 * Wraps one android.hardware.Camera behind a process-wide instance that init creates and get
 * returns. openDriver opens the camera, binds the preview surface and fixes the preview size.
 * After that, startPreview, requestPreviewFrame and requestAutoFocus act only while the camera is
 * open, and the last two only while it is previewing. closeDriver undoes all of this. Each frame
 * request delivers one frame to a caller's Handler, and buildLuminanceSource cuts the scan-box
 * region out of a frame for zxing.
 */
package com.pribevan.scanner;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 相机管理: 打开/关闭相机, 预览, 取帧, 闪光灯
 */
public final class CameraManager {
    /**
     * 扫码框在预览图像中的宽高(像素), 由扫码界面按扫码框大小设置
     */
    public static int cropWidth;
    /**
     * Both crop fields are static and read on every buildLuminanceSource call. A value of 0, or
     * one larger than the image, means the full dimension is used.
     */
    public static int cropHeight;

    /**
     * This is set by the first init call, and get returns null until then.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    /**
     * True between startPreview and stopPreview, so frame and focus requests are skipped when no
     * preview is running.
     */
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Later calls keep the first instance and its context.
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // Calling again while the camera is open does nothing, so the surface and preview size
        // from the first call remain.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The long side goes first to match the landscape orientation of the preview sizes.
            Point screen = new Point(Math.max(dm.widthPixels, dm.heightPixels), Math.min(dm.widthPixels, dm.heightPixels));
            cameraResolution = CameraConfigurationManager.findBestPreviewSize(parameters, screen);
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
            camera.setParameters(parameters);
            // This rotates only the on-screen preview; frame bytes stay landscape, which is why
            // DecodeThread rotates them itself.
            camera.setDisplayOrientation(90);
        }
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void closeDriver() {
        if (camera != null) {
            // The preview is stopped before release, and camera is set to null so a later
            // openDriver can open it again.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the callback drops any pending one-shot request, so no frame arrives after
            // stopping.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 取一帧预览图像, 以 message (arg1 宽, arg2 高, obj 数据) 发给 handler
     */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && previewing) {
            // The callback is one-shot, giving one frame per call, so the decode loop must ask
            // again for each following frame. arg1 and arg2 carry the landscape preview width and
            // height.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if (handler != null && cameraResolution != null) {
                        handler.obtainMessage(message, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    public void requestAutoFocus() {
        if (camera != null && previewing) {
            try {
                // With a null callback, focus is requested but its outcome is not reported. A
                // RuntimeException from the camera is printed and ignored.
                camera.autoFocus(null);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void offLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera != null) {
            // The whole parameter set is read, changed and written back. Nothing happens while the
            // camera is closed.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 预览数据(YUV)中扫码框所在的部分, 扫码框未设置时为整幅图像
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The crop box is centred. With width 1080, height 1920 and a 600x600 box, the source
        // starts at (240, 660). A cropWidth of 0 or 1200 falls back to the full 1080.
        int w = cropWidth > 0 && cropWidth <= width ? cropWidth : width;
        int h = cropHeight > 0 && cropHeight <= height ? cropHeight : height;
        return new PlanarYUVLuminanceSource(data, width, height, (width - w) / 2, (height - h) / 2, w, h, false);
    }
}
