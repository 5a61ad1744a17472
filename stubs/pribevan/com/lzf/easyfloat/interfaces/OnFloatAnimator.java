/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: the animations of a float
 * window as it comes and goes.
 */
package com.lzf.easyfloat.interfaces;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface OnFloatAnimator {
    Animator enterAnim(View view, ViewGroup parent);

    Animator exitAnim(View view, ViewGroup parent);
}
