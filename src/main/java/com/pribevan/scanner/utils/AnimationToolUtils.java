/*
 * Runs the endless scan-line animation on a view.
 */
package com.pribevan.scanner.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 扫码界面动画
 */
public class AnimationToolUtils {

    /**
     * 扫描线在扫码框内自上而下循环移动
     */
    public static void startScanAnimation(View view) {
        // The view moves from its start position down by 90% of the parent's height, for example
        // 450 px in a 500 px parent. Each 1.5 s pass runs at constant speed and then jumps back to
        // the start.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }
}
