/*
 * Detects the soft keyboard from window geometry: creating the monitor registers it as a global
 * layout listener on the activity's decor view, and each layout pass compares the visible frame's
 * bottom with the root height. The listener hears only changes, and release() detaches the monitor
 * and drops the listener.
 */
package com.pribevan.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible height shrinks by more than
 * a quarter of the screen the keyboard counts as shown.
 */
public class KeyboardStateMonitor implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The decor view; the listener is added to and later removed from its view tree observer.
     */
    private final View rootView;
    private KeyboardListener keyboardListener;
    private boolean isShow;
    private int keyboardHeight;

    private KeyboardStateMonitor(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardStateMonitor create(Activity activity) {
        return new KeyboardStateMonitor(activity);
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootView.getRootView().getHeight();
        // Height covered below the visible frame, e.g. root 2000 px with frame bottom 1200 gives
        // 800.
        int height = screenHeight - rect.bottom;
        // The threshold is a quarter of the root height: 800 > 500 counts as shown, while a 100 px
        // gap stays below it.
        boolean show = height > screenHeight / 4;
        // Reports only when visibility flips or when the height changes while shown, so repeated
        // layout passes with the same state are silent.
        if (show != isShow || show && height != keyboardHeight) {
            isShow = show;
            // The stored height is 0 whenever the keyboard counts as hidden.
            keyboardHeight = show ? height : 0;
            if (keyboardListener != null) {
                keyboardListener.onKeyboardChange(isShow, keyboardHeight);
            }
        }
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        keyboardListener = null;
    }

    public interface KeyboardListener {
        void onKeyboardChange(boolean isShow, int height);
    }
}
