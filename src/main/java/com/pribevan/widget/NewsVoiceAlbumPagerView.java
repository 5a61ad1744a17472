package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pribevan.view.xrecyclerview.XRecyclerView;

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
    /**
     * Whether the current gesture was left to the views (the panel could not move its way).
     */
    private boolean isLeftToViews;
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
     * Drags the panel with vertical moves it can follow; other moves are left to the views.
     *
     * @return true when the event was used for the drag
     */
    public boolean onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                isInterceptTouchEvent = false;
                isLeftToViews = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                if (!isInterceptTouchEvent && (isLeftToViews || Math.abs(dy) < touchSlop)) return false;
                if (!isInterceptTouchEvent) {
                    // the panel moves up while below tab_top; down while above its rest, at tab_top only when the
                    // list where the finger went down (lastY) is at its top; else the list scrolls
                    isLeftToViews = dy < 0 ? content_translationY <= tab_top : content_translationY >= getMarginTop()
                            || content_translationY <= tab_top && canScrollUp(this, ev.getRawX(), lastY);
                    if (isLeftToViews) return false;
                    // the views that got the down lose the gesture
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    ((ViewGroup) getParent()).dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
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

    /**
     * @return whether the shown view at (x, y) on the screen, or one in it there, can scroll further up
     */
    private static boolean canScrollUp(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return false;
        // XRecyclerView's closed pull header (no height) makes its canScrollVertically(-1) true at its top
        if (view instanceof XRecyclerView) return !((XRecyclerView) view).isAtTop();
        if (view.canScrollVertically(-1)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (canScrollUp(((ViewGroup) view).getChildAt(i), x, y)) return true;
        }
        return false;
    }

    public interface OnTranslationYChangeListener {
        void onTranslationYChange(float translationY);
    }
}
