/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: float windows slide in
 * from the nearer side of their parent and slide out to it.
 */
package com.lzf.easyfloat.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.lzf.easyfloat.interfaces.OnFloatAnimator;

public class DefaultAnimator implements OnFloatAnimator {
    @Override
    public Animator enterAnim(View view, ViewGroup parent) {
        return ObjectAnimator.ofFloat(view, "x", outside(view, parent), view.getX()).setDuration(300);
    }

    @Override
    public Animator exitAnim(View view, ViewGroup parent) {
        return ObjectAnimator.ofFloat(view, "x", view.getX(), outside(view, parent)).setDuration(300);
    }

    private static float outside(View view, ViewGroup parent) {
        boolean left = view.getX() + view.getWidth() / 2f < parent.getWidth() / 2f;
        return left ? -view.getWidth() : parent.getWidth();
    }
}
