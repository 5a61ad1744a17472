/*
 * Gives each animator callback an empty body so a subclass overrides only what it needs; being
 * abstract, it is used only through subclasses.
 */
package com.pribevan.video;

import android.animation.Animator;

/**
 * 只需要部分回调时用的 AnimatorListener
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
