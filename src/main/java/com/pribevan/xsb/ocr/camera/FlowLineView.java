/*
 * Draws a white viewfinder rectangle with a green line that moves down inside it and wraps back to
 * the top. The animation schedules a redraw every 16 ms only while it is not paused and the camera
 * manager reports open; Pause ends the loop after the next draw, and setCameraManager clears the
 * pause and redraws to start it again.
 */
package com.pribevan.xsb.ocr.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 取景框与在其中上下移动的扫描线
 */
public class FlowLineView extends View implements AnimeViewCallback {
    private static final long FRAME_DELAY = 16L;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private int lineOffset;
    private boolean paused;

    public FlowLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        linePaint.setColor(Color.GREEN);
        linePaint.setStrokeWidth(6f);
    }

    @Override
    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        paused = false;
        invalidate();
    }

    @Override
    public void drawViewfinder() {
        invalidate();
    }

    /**
     * 暂停扫描线动画(页面不可见时)
     */
    public void Pause() {
        paused = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The frame is inset a tenth of the width and a fifth of the height on each side; a 1000
        // by 2000 view gives 100, 400, 900 and 1600.
        int left = width / 10, top = height / 5, right = width - left, bottom = height - top;
        canvas.drawRect(left, top, right, bottom, framePaint);
        canvas.drawLine(left, top + lineOffset, right, top + lineOffset, linePaint);
        if (!paused && cameraManager != null && cameraManager.isOpen()) {
            // Moves 8 pixels per frame and wraps at the frame height; Math.max keeps the modulo
            // off zero.
            lineOffset = (lineOffset + 8) % Math.max(1, bottom - top);
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
