package com.pribevan.lib_annotation;

import android.view.View;

/**
 * Screen whose layout is set up by its generated X_LayoutAnn class (or by layoutId() when it has
 * none), see {@link LayoutAnnInit}.
 */
public interface LayoutAnnInterface {
    /**
     * @return layout used when no X_LayoutAnn class names one; 0 for none
     */
    int layoutId();

    <T extends View> T findViewById(int id);

    void setContentView(View view);

    void setContentView(int layoutResID);

    /**
     * Receives the title bar found under the title id.
     */
    void setTitleView(View view);

    /**
     * Wraps the layout in a swipe-back container and returns that container.
     */
    View createSwipeBackView(int layoutResId);
}
