package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Panel of an audio album (tabs and pages) that lies over the album's header and can be dragged up
 * to cover it (down to tab_top) or down to its resting place (marginTop); the listener follows its
 * translation. The layout puts the panel at the top of its parent, so its translation is its top
 * there, and gives its resting place as its translationY.
 */
public class NewsVoiceAlbumPagerView extends LinearLayout {
    /**
     * Current translation of the panel (its top in the parent).
     */
    public float content_translationY;
    /**
     * Whether the current gesture drags the panel (the pages must not take it).
     */
    public boolean isInterceptTouchEvent;
    private int tab_top;
    private final int restTop;
    private final int touchSlop;
    private int changeViewHeight = -1;
    private float lastY;
    private OnTranslationYChangeListener onTranslationYChangeListener;

    public NewsVoiceAlbumPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        restTop = (int) getTranslationY();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * @return resting top of the panel: the changed height when set, else the layout's translationY
     */
    public int getMarginTop() {
        if (changeViewHeight >= 0) {
            return changeViewHeight;
        }
        return restTop;
    }

    public void setChangeViewHeight(int changeViewHeight) {
        this.changeViewHeight = changeViewHeight;
        setTranslationY(changeViewHeight);
    }

    /**
     * @return height of the panel shown at rest
     */
    public int getShowHeight() {
        int parent = getParent() instanceof android.view.View ? ((android.view.View) getParent()).getHeight() : getResources().getDisplayMetrics().heightPixels;
        return Math.max(0, parent - getMarginTop());
    }

    public int getTab_top() {
        return tab_top;
    }

    public void setTab_top(int tab_top) {
        this.tab_top = tab_top;
    }

    public void setOnTranslationYChangeListener(OnTranslationYChangeListener listener) {
        onTranslationYChangeListener = listener;
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        content_translationY = translationY;
        if (onTranslationYChangeListener != null) {
            onTranslationYChangeListener.onTranslationYChange(translationY);
        }
    }

    /**
     * Drags the panel with vertical moves that start on it.
     *
     * @return true when the event was used for the drag
     */
    public boolean onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                isInterceptTouchEvent = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                if (!isInterceptTouchEvent && Math.abs(dy) < touchSlop) return false;
                lastY = ev.getRawY();
                isInterceptTouchEvent = true;
                setTranslationY(Math.max(tab_top, Math.min(getMarginTop(), content_translationY + dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isInterceptTouchEvent) {
                    float middle = (tab_top + getMarginTop()) / 2f;
                    setTranslationY(content_translationY < middle ? tab_top : getMarginTop());
                    isInterceptTouchEvent = false;
                    return true;
                }
                return false;
        }
        return false;
    }

    public interface OnTranslationYChangeListener {
        void onTranslationYChange(float translationY);
    }
}
