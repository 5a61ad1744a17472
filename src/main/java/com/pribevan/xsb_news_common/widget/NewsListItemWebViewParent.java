/*
 * Keeps the hosting activity's currentWebViews list in step with this layout's child whose id is
 * webView. The child is added on attach and removed on detach, but only when the context is a
 * BaseActivity and the child implements IBaseWebView. By default the layout also intercepts every
 * touch event, so its children receive none until setOnInterceptTouchEvent(false) is called.
 */
package com.pribevan.xsb_news_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.xsb_news_common.R;

import java.util.ArrayList;

public class NewsListItemWebViewParent extends LinearLayout {
    public NewsListItemWebViewParent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getContext();
            View webView = findViewById(R.id.webView);
            if (webView instanceof IBaseWebView) {
                // The list is created lazily on first attach, and the contains check keeps a
                // re-attached view from being added twice.
                if (activity.currentWebViews == null) {
                    activity.currentWebViews = new ArrayList<>();
                }
                if (!activity.currentWebViews.contains(webView)) {
                    activity.currentWebViews.add(webView);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach the webView is removed from the activity list, undoing the attach path.
        if (getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getContext();
            View webView = findViewById(R.id.webView);
            if (webView instanceof IBaseWebView) {
                if (activity.currentWebViews != null) {
                    activity.currentWebViews.remove(webView);
                }
            }
        }
    }

    /**
     * Defaults to true, so onInterceptTouchEvent returns true for every event and touches go to
     * this layout's own onTouchEvent.
     */
    private boolean onInterceptTouchEvent = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onInterceptTouchEvent || super.onInterceptTouchEvent(ev);
    }

    public void setOnInterceptTouchEvent(boolean onInterceptTouchEvent) {
        this.onInterceptTouchEvent = onInterceptTouchEvent;
    }
}
