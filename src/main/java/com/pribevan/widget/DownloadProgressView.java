/*
 * Draws download progress as a light-grey full ring with a red arc over it and the percent centred
 * inside. setProgress clamps the value and invalidates the view, and onDraw reads the stored value
 * on every frame.
 */
package com.pribevan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download progress: a ring that fills clockwise with the percent written in its middle.
 */
public class DownloadProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        text.setColor(Color.DKGRAY);
    }

    /**
     * @param progress 0 to 100
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, e.g. 130 shows as 100% and -5 as 0%.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ring.getStrokeWidth();
        // The oval is inset by the stroke width so that the stroke, centred on the oval's edge,
        // stays inside the view.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(0xFFE02020);
        // Starting at -90 degrees puts the arc's start at the top; 45% sweeps 162 degrees
        // clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ring);
        // Subtracting half of ascent plus descent centres the glyphs vertically instead of putting
        // the baseline at the centre.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
