/*
 * Receives each animated value of type T, plus start and end notifications.
 */
package com.pribevan.xsb_splash.i;

public interface ValueAnimCallback<T> {

    void onUpdate(T t);

    void onAnimationStart();

    void onAnimationEnd();
}
