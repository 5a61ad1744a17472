/*
 * Draws a fixed 24 dp selection mark: a white 11 dp ring when unchecked, and the check icon in a
 * 22 dp square when checked. setChecked redraws the view and plays a short scale bounce only when
 * the state turns from unchecked to checked.
 */
package com.selrovel.xsb.imagepicker.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.selrovel.xsb.imagepicker.R;

/**
 * 选择框: 未选中画一个圆圈, 选中画对勾图标, 选中时播放缩放动画
 */
public class CheckView extends View {

    private static final float SIZE = 24; // dp
    private static final float STROKE_RADIUS = 11f; // dp

    protected float mDensity;
    protected Paint mStrokePaint;
    protected Drawable mCheckDrawable;
    protected AnimatorSet mCheckedAnimator;
    private boolean mChecked;

    public CheckView(Context context) {
        super(context);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        // Sizes are kept in dp and multiplied by this density when measured and drawn.
        mDensity = context.getResources().getDisplayMetrics().density;
        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(1.5f * mDensity);
        mStrokePaint.setColor(Color.WHITE);
        mCheckDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.imagepicker_ic_check_black, context.getTheme());
        mCheckedAnimator = new AnimatorSet();
        // Both axes go 0.9, then 1.2, then back to 1.0 over 300 ms, so the view ends at normal
        // size.
        mCheckedAnimator.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1.2f, 1.0f),
                ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.2f, 1.0f));
        mCheckedAnimator.setDuration(300);
    }

    public void setChecked(boolean checked) {
        // Animates only on the false-to-true change, so rebinding an already checked cell in a
        // list does not replay the bounce.
        if (checked && !mChecked && mCheckedAnimator != null) mCheckedAnimator.start();
        mChecked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored and the view is always exactly SIZE dp square, for
        // example 72 px at density 3.
        int size = MeasureSpec.makeMeasureSpec((int) (SIZE * mDensity), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = SIZE * mDensity / 2;
        if (mChecked && mCheckDrawable != null) {
            int half = (int) (STROKE_RADIUS * mDensity);
            // Example at density 3: center 36 and half 33 give bounds 3 to 69, the same 66 px
            // width as the ring's diameter.
            mCheckDrawable.setBounds(new Rect((int) center - half, (int) center - half, (int) center + half, (int) center + half));
            mCheckDrawable.draw(canvas);
        } else {
            canvas.drawCircle(center, center, STROKE_RADIUS * mDensity, mStrokePaint);
        }
    }
}
