/*
 * Runs zxing decoding on its own looper thread. run creates the thread's handler and then releases
 * a latch, so getHandler, called from other threads, waits until that handler exists. Each DECODE
 * message carries one landscape preview frame. decode rotates it to portrait, crops it to the scan
 * box through CameraManager, and answers the capture handler with DECODE_SUCCEEDED or
 * DECODE_FAILED. QUIT stops the looper, which ends the thread.
 */
package com.pribevan.scanner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 解码线程: 把相机预览帧(二维码和条形码)交给 zxing 解码
 */
public final class DecodeThread extends Thread {
    private final CaptureActivityHandler activityHandler;
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    /**
     * One reader is reused for every frame, only from this thread; its hints are set once in the
     * constructor.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Handler handler;

    public DecodeThread(CaptureActivityHandler activityHandler) {
        this.activityHandler = activityHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public Handler getHandler() {
        try {
            // If the wait is interrupted, the handler returned may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == CaptureActivityHandler.DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == CaptureActivityHandler.QUIT) {
                    Looper.myLooper().quit();
                }
            }
        };
        handlerInitLatch.countDown();
        Looper.loop();
    }

    /**
     * 预览帧为横向, 先转成竖向再按扫码框裁剪解码
     */
    private void decode(byte[] data, int width, int height) {
        // Only the first width*height bytes, the luminance plane, are copied. Pixel (x, y) of the
        // landscape frame lands at row x, column height-1-y, which is a clockwise quarter turn.
        // For width 4 and height 2, (0,0) goes to index 1 and (3,1) goes to index 6 of the 2-wide,
        // 4-tall result.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Result result = null;
        try {
            // The dimensions are swapped because the rotated image is height wide and width tall.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(CameraManager.get().buildLuminanceSource(rotated, height, width)));
            result = reader.decodeWithState(bitmap);
        } catch (Exception e) {
            // 本帧没有可识别的码
        } finally {
            // Reader state is cleared after every attempt, whether or not a code was found.
            reader.reset();
        }
        if (result != null) {
            Message.obtain(activityHandler, CaptureActivityHandler.DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            Message.obtain(activityHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
