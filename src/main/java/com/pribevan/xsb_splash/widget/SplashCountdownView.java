/*
 * Skip button for the splash screen that works in one of two modes, chosen by a boolean resource
 * read once in the constructor. In circle mode it draws a fixed label inside a ring whose progress
 * arc fills over the total time passed to setTotalTime, then makes itself clickable. Otherwise it
 * acts as a plain text view, and setTotalTime writes the remaining seconds into a formatted
 * string. In circle mode onMeasure must run before onDraw, since it sets the centre, radius and
 * arc bounds that drawing uses.
 */
package com.pribevan.xsb_splash.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.pribevan.utils.DensityUtil;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_splash.R;

public class SplashCountdownView extends RoundTextView {
    boolean isCircleCountdown = false;
    Paint arcBgCirclePaint, bgCirclePaint, arcProgressBgCirclePaint;
    /**
     * mCurrentProgress is the sweep in degrees, from 0 to 360; cx, cy and radius are set by
     * onMeasure.
     */
    float mCurrentProgress, radius, cx, cy;
    //圆圈文字的字体大小
    int circleTextSize = 12;
    float strokeWidth = 2;
    RectF rectF;
    /**
     * -1 means no progress animation has been started yet.
     */
    long totalTime = -1;

    public SplashCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isCircleCountdown = getResources().getBoolean(R.bool.splash_circle_progress);
        if (isCircleCountdown) {
            strokeWidth = DensityUtil.dip2px(context, 2.0F);
            setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            setTextColor(getResources().getColor(R.color.white));
            arcBgCirclePaint = new Paint();
            arcBgCirclePaint.setColor(getResources().getColor(R.color.splash_circle_jump_bg));
            arcBgCirclePaint.setStyle(Paint.Style.STROKE);
            arcBgCirclePaint.setStrokeWidth(strokeWidth);
            arcBgCirclePaint.setAntiAlias(true);

            arcProgressBgCirclePaint = new Paint();
            arcProgressBgCirclePaint.setColor(getResources().getColor(R.color.color_normal_theme));
            arcProgressBgCirclePaint.setStyle(Paint.Style.STROKE);
            arcProgressBgCirclePaint.setStrokeCap(Paint.Cap.ROUND);
            arcProgressBgCirclePaint.setStrokeWidth(strokeWidth);
            arcProgressBgCirclePaint.setAntiAlias(true);
            setText(R.string.splash_jump_main_noTime);
            // The single-argument setTextSize reads 12 as sp.
            setTextSize(circleTextSize);
            setPadding(0, 0, 0, 0);
        }
    }

    private ValueAnimator getValA(long during) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 100);   //进度从 0 到 100
        valueAnimator.setDuration(during);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(0);
        return valueAnimator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isCircleCountdown) {
            // The sweep starts at 0 degrees, the 3 o'clock position, and runs clockwise; any value
            // over 360 is drawn as a full ring.
            if (mCurrentProgress <= 360) {
                canvas.drawCircle(cx, cy + 1, radius - 3, arcBgCirclePaint);
                canvas.drawArc(rectF, 0, mCurrentProgress, false, arcProgressBgCirclePaint);
            } else {
                canvas.drawCircle(cx, cy + 1, radius - 3, arcBgCirclePaint);
                canvas.drawArc(rectF, 0, 360, false, arcProgressBgCirclePaint);
            }

        }
        // Text is drawn after the ring so it sits on top.
        super.onDraw(canvas);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isCircleCountdown) {
            // Side length: (12 + 1) * 2 = 26sp of room for text, about 52px at a scale of 2, plus
            // two stroke widths and three splash_size_5 units.
            int w = (int) (DensityUtil.sp2px(getContext(), (circleTextSize + 1) * 2) + strokeWidth * 2 + getResources().getDimension(R.dimen.splash_size_5) * 3);
            cx = cy = radius = w >> 1;
            // Insetting by half the stroke keeps the whole stroke inside the view; the extra 1 at
            // the top matches the circle's cy + 1.
            rectF = new RectF(strokeWidth / 2, strokeWidth / 2 + 1, w - strokeWidth / 2, w - strokeWidth / 2);
            // In circle mode the measure specs from the parent are ignored.
            setMeasuredDimension(w, w);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    public void setCountdownText(String time) {
        if (!isCircleCountdown) {
            super.setText(time);
        }
    }

    public void setTotalTime(long total) {
        if (isCircleCountdown) {
            //只在第一次传入有效时长时启动进度动画，之后的调用只重置进度
            if (totalTime == -1 && total > 0) {
                totalTime = total;
                mCurrentProgress = 0;
                ValueAnimator valueAnimator = getValA(total);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float c_p = ((float) animation.getAnimatedValue());
                        // Maps 0..100 to degrees; for example, 50 becomes 180, a half ring.
                        mCurrentProgress = c_p / 100 * 360;
                        invalidate();
                    }

                });
                valueAnimator.start();
                valueAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        setClickable(true);
                    }
                });
            } else {
                mCurrentProgress = 0;
                invalidate();
            }
        } else {
            // total is in milliseconds and integer division truncates, so 3500 shows 3.
            super.setText(String.format(getResources().getString(R.string.splash_jump_main), String.valueOf(total / 1000)));
        }
    }
}
