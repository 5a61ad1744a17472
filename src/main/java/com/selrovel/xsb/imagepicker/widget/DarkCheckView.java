/*
 * Subclass of CheckView whose init sets up a dark look instead of the parent's. It builds a
 * fixed-color outline stroke, loads the imagepicker_ic_check_black mipmap as the check drawable,
 * and creates a bouncing scale animation. The fields it fills are declared in CheckView, so when
 * they are drawn or animated is decided there.
 */
package com.selrovel.xsb.imagepicker.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.selrovel.xsb.imagepicker.R;

public class DarkCheckView extends CheckView {

    public DarkCheckView(Context context) {
        super(context);
    }

    public DarkCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DarkCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // SRC_OVER draws the stroke over existing pixels, the normal blend.
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        mStrokePaint.setXfermode(mode);
        // The width is 1.5 dp converted to pixels; for example, density 2.0 gives a 3 px stroke.
        mStrokePaint.setStrokeWidth(1.5f * mDensity);
        mStrokePaint.setColor(Color.parseColor("#8E96A9"));

        mCheckDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.imagepicker_ic_check_black, context.getTheme());

        mCheckedAnimator = new AnimatorSet();

        // Both axes scale together through 0.9, 1.3, 1.0, 1.2 and 1.0 over 600 ms, so the view
        // bounces and ends at normal size.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1.3f, 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.3f, 1.0f, 1.2f, 1.0f);

        mCheckedAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        mCheckedAnimator.setDuration(600);
    }
}
