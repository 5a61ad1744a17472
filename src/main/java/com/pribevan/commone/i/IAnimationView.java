/*
 * Callback that receives the finished Animation; SimpleAnimationListener forwards its end event
 * here.
 */
package com.pribevan.commone.i;

import android.view.animation.Animation;

public interface IAnimationView
{
    void onAnimationEnd(Animation animation);
}
