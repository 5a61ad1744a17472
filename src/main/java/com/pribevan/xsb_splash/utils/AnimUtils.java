/*
 * Runs a one-shot float animation from one value to another and forwards its frames and its start
 * and end events to an optional callback.
 */
package com.pribevan.xsb_splash.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.pribevan.xsb_splash.i.ValueAnimCallback;

/**
 * 属性动画
 */
public class AnimUtils {
    /**
     * Duration is in milliseconds and the default ValueAnimator interpolator applies; a null
     * callback still lets the animation run, with no effect.
     */
    public static void createValueAnim(float from, float to, long during, final ValueAnimCallback<Float> callback) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(during);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast holds because ofFloat produces Float values, unboxed here.
                float animatedValue = (float) animation.getAnimatedValue();

                if (callback != null) {
                    callback.onUpdate(animatedValue);
                }
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) {
                    callback.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback's end hook runs before cancel, and cancel and repeat events are
                // never forwarded to the callback.
                if (callback != null) {
                    callback.onAnimationEnd();
                }
                if (animation != null) {
                    animation.cancel();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
