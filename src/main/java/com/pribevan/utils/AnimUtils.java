/*
 * Static helpers that start view animations: tween Animations loaded from resources or built in
 * code, and property Animators on alpha, scale, rotation and layout margins. Each method that
 * takes a possibly null view returns without doing anything when it is null, except the two like
 * animators, which build an AnimatorSet and return it unstarted for the caller to start. End
 * events reach IAnimationView through the private SimpleListener adapter, and margin progress
 * reaches IAnimationIng on every frame.
 */
package com.pribevan.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.pribevan.commone.i.IAnimationIng;
import com.pribevan.commone.i.IAnimationView;

/**
 * 动画工具: 进出场动画、透明度、边距滑动、点赞缩放
 */
public class AnimUtils {

    /**
     * 播放 anim 资源动画, 结束时回调 listener
     */
    public static void startAnimation(Context context, View view, int animRes, long duration, final IAnimationView listener) {
        if (view == null) return;
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        animation.setDuration(duration);
        // Keeps the last frame once the animation ends, so the view stays where the animation left
        // it instead of jumping back.
        animation.setFillAfter(true);
        animation.setAnimationListener(new SimpleListener(listener));
        view.startAnimation(animation);
    }

    public static void showWithAnimation(Context context, View view, int animRes) {
        if (view == null) return;
        view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
    }

    /**
     * 播放隐藏动画, 结束时回调 listener (由它隐藏 view)
     */
    public static void hideWithAnimation(Context context, View view, int animRes, final IAnimationView listener) {
        if (view == null) return;
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        // Without fillAfter the view returns to its normal look at the end, which is why hiding is
        // left to the listener.
        animation.setAnimationListener(new SimpleListener(listener));
        view.startAnimation(animation);
    }

    /**
     * 渐显: 透明度先在 from、to 之间, 再到完全不透明
     */
    public static void animateAlpha(View view, float from, float to) {
        if (view == null) return;
        // The keyframes run from, then to, then 1 over 300 ms; for example (0, 0.5) fades to half
        // and then on to fully opaque.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to, 1f);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 以 (x, y) (窗口坐标) 为中心放大进场
     */
    public static void animateAt(View view, int x, int y) {
        if (view == null) return;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The pivot is the window point turned into view-local coordinates: a view at window (100,
        // 200) with x=150, y=260 scales from 0.8 around (50, 60) inside it.
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.ABSOLUTE, x - location[0], Animation.ABSOLUTE, y - location[1]);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(animation);
    }

    public static void animateMargin(View view, int side, int from, int to, long duration) {
        animateMargin(view, side, from, to, duration, null);
    }

    /**
     * 边距从 from 滑到 to
     *
     * @param side 1 左, 2 上, 3 右, 4 下
     */
    public static void animateMargin(final View view, final int side, final int from, final int to, long duration, final IAnimationIng listener) {
        // Only views whose layout params carry margins can be animated; any other view is ignored.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Any side other than 1, 2 or 3 falls through to the bottom margin.
            if (side == 1) lp.leftMargin = value;
            else if (side == 2) lp.topMargin = value;
            else if (side == 3) lp.rightMargin = value;
            else lp.bottomMargin = value;
            // Setting the params again is what requests a new layout with the changed margin.
            view.setLayoutParams(lp);
            if (listener != null) {
                // Reports the current value, the total distance and the distance left; from 0 to
                // 100 at value 30 gives (30, 100, 70).
                listener.onAnimationIng(value, Math.abs(to - from), Math.abs(to - value));
            }
        });
        animator.start();
    }

    /**
     * 点赞图标放大再还原
     */
    public static Animator getZanAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        // Both axes scale 1 to 1.4 and back together over 400 ms.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.4f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.4f, 1f));
        set.setDuration(400);
        return set;
    }

    /**
     * 点赞: 放大、轻摆后还原
     */
    public static Animator likeAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        // Scale goes 1, 1.3, 0.9, 1 while rotation swings 0, -15, 15, 0 degrees, all within 500
        // ms.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, "rotation", 0f, -15f, 15f, 0f));
        set.setDuration(500);
        return set;
    }

    /**
     * Adapts Animation.AnimationListener to IAnimationView, forwarding only the end event and
     * accepting a null listener.
     */
    private static class SimpleListener implements Animation.AnimationListener {
        private final IAnimationView listener;

        SimpleListener(IAnimationView listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (listener != null) listener.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
