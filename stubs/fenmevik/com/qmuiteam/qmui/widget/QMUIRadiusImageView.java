/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam.qmui, support-library generation; the registry serves
 * only the AndroidX one): an ImageView drawn inside rounded corners (qmui_corner_radius) or a circle
 * (qmui_is_circle), with an optional border (qmui_border_width, qmui_border_color).
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public class QMUIRadiusImageView extends AppCompatImageView {
    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCornerRadius;
    private boolean mIsCircle;
    private int mBorderWidth;

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only corner radius, circle and border are read here; the library's oval and
        // touch-selection attributes are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QMUIRadiusImageView, defStyleAttr, 0);
        mCornerRadius = a.getDimension(R.styleable.QMUIRadiusImageView_qmui_corner_radius, 0);
        mIsCircle = a.getBoolean(R.styleable.QMUIRadiusImageView_qmui_is_circle, false);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.QMUIRadiusImageView_qmui_border_width, 0);
        mBorderPaint.setColor(a.getColor(R.styleable.QMUIRadiusImageView_qmui_border_color, Color.LTGRAY));
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderWidth / 2f;
        mBounds.set(half, half, getWidth() - half, getHeight() - half);
        float radius = mIsCircle ? Math.min(mBounds.width(), mBounds.height()) / 2 : mCornerRadius;
        mClip.reset();
        mClip.addRoundRect(mBounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) canvas.drawRoundRect(mBounds, radius, radius, mBorderPaint);
    }
}
