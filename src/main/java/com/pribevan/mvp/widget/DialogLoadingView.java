/*
 * Draws eight dots evenly spaced on a ring, each pulsing in size and opacity with a staggered
 * delay, so the pulse appears to travel round the ring. Each dot has a scale animator and an alpha
 * animator; their update listeners write into the scaleFloats and alphas arrays and request a
 * redraw, and onDraw reads those arrays. Attaching to a window or becoming visible starts the
 * animators, while detaching or hiding cancels them. stopAnimation and destroy run directly on the
 * main thread and otherwise post themselves to it.
 */
package com.pribevan.mvp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public class DialogLoadingView extends View {
    /**
     * Only the RGB part matters, because onDraw replaces the paint's alpha per dot with setAlpha.
     */
    final static public int color = 0xAAAAAA;
    final static public int ALPHA = 0xFF;
    final static public float SCALE = 1.0f;
    /**
     * Holds sixteen animators in pairs, scale then alpha, so dot i owns entries 2i and 2i+1.
     */
    ArrayList<ValueAnimator> animators = new ArrayList<>();
    /**
     * Per-dot state indexed 0 to 7, written by the animator listeners and read by onDraw.
     */
    float[] scaleFloats = {SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE};
    int[] alphas = {ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA};
    private Paint mPaint = new Paint();

    public DialogLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        onCreateAnimators();
    }

    /**
     * Returns a point on a circle centred in the view; for a 200x200 view, radius 80 and angle 0
     * it gives (180, 100). width / 2 is integer division before the float maths.
     */
    Point circleAt(int width, int height, float radius, double angle) {
        float x = (float) (width / 2 + radius * Math.cos(angle));
        float y = (float) (height / 2 + radius * Math.sin(angle));
        return new Point(x, y);
    }

    private final class Point {
        public float x;//x轴坐标
        public float y;//y轴坐标

        Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public void destroy() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            destroyOnMainThread();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    destroyOnMainThread();
                }
            });
        }
    }

    /**
     * end, cancel and removeAllUpdateListeners stop each animator for good, then clear empties the
     * list, so isRunning and isStarted then return false and startAnimation has nothing to start.
     */
    public void destroyOnMainThread() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null) {
                    animator.end();
                    animator.cancel();
                    animator.removeAllUpdateListeners();
                }
            }
            animators.clear();
        }
    }

    /**
     * Checks only the first animator, treating it as standing for the whole set that
     * startAnimation starts together.
     */
    public boolean isRunning() {
        Iterator iterator = animators.iterator();
        if (iterator.hasNext()) {
            ValueAnimator valueAnimator = (ValueAnimator) iterator.next();
            return valueAnimator.isRunning();
        }
        return false;
    }

    public boolean isStarted() {
        Iterator iterator = animators.iterator();
        if (iterator.hasNext()) {
            ValueAnimator valueAnimator = (ValueAnimator) iterator.next();
            return valueAnimator.isStarted();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    /**
     * Called once by the constructor; calling it again would append sixteen more animators. Each
     * dot pulses over 1000 ms, scale 1 to 0.1 to 1 and alpha 255 to 77 to 255, repeating forever.
     * Start delays are 0 to 720 ms in steps of 120, then 780 ms for the last dot.
     */
    public ArrayList<ValueAnimator> onCreateAnimators() {
        int[] animDelays = {0, 120, 240, 360, 480, 600, 720, 780, 840};
        for (int i = 0; i < 8; i++) {
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.1f, 1f);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(animDelays[i]);
            // The anonymous listeners need an effectively final copy of the loop counter.
            int index = i;
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    scaleFloats[index] = ((Float) animation.getAnimatedValue()).floatValue();
                    // postInvalidate schedules a redraw from whatever thread delivers the update.
                    postInvalidate();
                }
            });
            ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 77, 255);
            alphaAnim.setDuration(1000);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.setStartDelay(animDelays[i]);
            alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = ((Integer) animation.getAnimatedValue()).intValue();
                    postInvalidate();
                }
            });
            this.animators.add(scaleAnim);
            this.animators.add(alphaAnim);
        }
        return this.animators;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For width 200: radius = 20, and the dot centres lie on a ring of radius 80, so each dot
        // stays inside the view; dots sit 45 degrees (PI/4) apart.
        float radius = getWidth() / 10;
        for (int i = 0; i < 8; i++) {
            canvas.save();//保存之前的画布的所有状态,也就是canvas 坐标位置
            Point point = circleAt(getWidth(), getHeight(), getWidth() / 2 - radius, i * Math.PI / 4);
            canvas.translate(point.x, point.y);//移动画笔到小球当前的位置
            // Scaling after the translate shrinks each dot about its own centre rather than about
            // the view's corner.
            canvas.scale(scaleFloats[i], scaleFloats[i]);//设置小圆点画布坐标系动画缩放
            mPaint.setAlpha(alphas[i]);//设置小圆点画布坐标系透明度动画
            canvas.drawCircle(0, 0, radius, mPaint);//绘制小圆点
            canvas.restore();//恢复画布状态
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Reacts only to a real change, so setting the same visibility twice does not restart the
        // pulse.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if (visibility == GONE || visibility == INVISIBLE) {
                stopAnimation();
            } else {
                startAnimation();
            }
        }

    }

    public void startAnimation() {
        // Starting an animator that has already started would restart it from its delay and
        // desynchronise the dots.
        if (isStarted()) {
            return;
        }
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).start();
        }
    }

    public void stopAnimation() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            stopAnimationOnMainThread();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    stopAnimationOnMainThread();
                }
            });
        }
    }

    public void stopAnimationOnMainThread() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null) {
                    // cancel keeps the update listeners attached, so startAnimation can resume
                    // later, unlike destroyOnMainThread.
                    animator.cancel();
                }
            }
        }
    }
}
