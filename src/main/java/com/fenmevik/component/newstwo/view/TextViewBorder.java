/*
 * Draws a 1dp rectangle just inside a text view's edges, using the text color current at draw
 * time, so the border changes along with the text color state.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 带边框的标签文字: 边框用文字颜色画
 */
public class TextViewBorder extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getCurrentTextColor());
        // A stroke is centred on the path, so insetting by half its width keeps the whole line
        // inside the view; at density 2 half is 1 and the rectangle runs from 1 to width - 1.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
