package com.pribevan.view.photoview;

import android.view.View;

/**
 * Single tap on a PhotoView, at x / y inside the view.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
