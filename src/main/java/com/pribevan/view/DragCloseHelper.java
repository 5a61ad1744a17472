package com.pribevan.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag-down-to-close for picture and video screens: the content follows the finger downwards, the
 * background fades, and letting go past a threshold closes the screen (else it springs back).
 */
public class DragCloseHelper {
    private static final float CLOSE_RATIO = 0.2f;
    private final Activity activity;
    private View parentView;
    private View childView;
    private DragCloseListener listener;
    private boolean dragEnabled = true;
    private boolean dragMode;
    private boolean shareElementMode;
    private float downX, downY;
    private boolean dragging;

    public DragCloseHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param parentView background that fades while dragging
     * @param childView  content that follows the finger
     */
    public void setDragCloseViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    public void setDragCloseListener(DragCloseListener listener) {
        this.listener = listener;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    /**
     * @param dragMode true: a drag also needs a mostly vertical start (so sideways swipes stay free)
     */
    public void setDragMode(boolean dragMode) {
        this.dragMode = dragMode;
    }

    /**
     * @param shareElementMode true: closing is left to the shared-element return animation
     */
    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    /**
     * @return true when the event belongs to a drag (the caller must not pass it on)
     */
    public boolean handleEvent(MotionEvent event) {
        if (!dragEnabled || childView == null || listener != null && listener.intercept()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && dy > 0 && (!dragMode || Math.abs(dy) > Math.abs(dx) * 2) && Math.abs(dy) > 20) {
                    dragging = true;
                    if (listener != null) listener.dragStart();
                }
                if (dragging) {
                    float progress = Math.min(1f, Math.max(0f, dy / childView.getHeight()));
                    childView.setTranslationX(dx);
                    childView.setTranslationY(Math.max(0, dy));
                    childView.setScaleX(1 - progress / 2);
                    childView.setScaleY(1 - progress / 2);
                    if (parentView != null) parentView.setBackgroundColor(Color.argb((int) (255 * (1 - progress)), 0, 0, 0));
                    if (listener != null) listener.dragging(progress);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                boolean close = childView.getTranslationY() > childView.getHeight() * CLOSE_RATIO;
                if (close) {
                    if (listener != null) listener.dragClose(true);
                } else {
                    childView.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                    if (parentView != null) parentView.setBackgroundColor(Color.BLACK);
                    if (listener != null) listener.dragCancel();
                }
                return true;
        }
        return false;
    }

    public interface DragCloseListener {
        /**
         * @return true while the content handles touches itself (zoomed, scrolling)
         */
        boolean intercept();

        void dragStart();

        void dragging(float progress);

        void dragCancel();

        /**
         * @param finish true when the screen should close now
         */
        void dragClose(boolean finish);
    }
}
