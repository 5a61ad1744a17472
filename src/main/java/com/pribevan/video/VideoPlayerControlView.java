/*
 * A PlayerControlView that tracks its own hidden flag and reports visibility changes to a list of
 * listeners. hide() sets the view GONE itself, notifies each listener with GONE, then calls the
 * superclass's updateProgress by reflection. show() clears the flag, delegates to the superclass,
 * then notifies each listener with VISIBLE.
 */
package com.pribevan.video;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayerControlView extends PlayerControlView {
    boolean isHide;
    /**
     * Created by the first non-null addVisibilityListener call and null until then; both notify
     * loops check for that.
     */
    public List<VisibilityListener> visibilityListeners;

    public VideoPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addVisibilityListener(VisibilityListener listener) {
        if (listener == null) return;
        if (visibilityListeners == null) {
            visibilityListeners = new ArrayList<>();
        }
        visibilityListeners.add(listener);
    }

    @Override
    public void hide() {
        isHide = true;
        setVisibility(GONE);
        if (visibilityListeners != null && visibilityListeners.size() > 0) {
            for (VisibilityListener visibilityListener : visibilityListeners) {
                if (visibilityListener != null)
                    visibilityListener.onVisibilityChange(GONE);
            }
        }
        try {
            // getDeclaredMethod searches only the direct superclass, and setAccessible allows
            // calling a non-public method. Any failure is printed, and hide() still completes.
            Method method = getClass().getSuperclass().getDeclaredMethod("updateProgress");
            method.setAccessible(true);
            method.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE || isHide;
    }

    @Override
    public void show() {
        isHide = false;
        super.show();
        if (visibilityListeners != null && visibilityListeners.size() > 0) {
            for (VisibilityListener visibilityListener : visibilityListeners) {
                if (visibilityListener != null)
                    visibilityListener.onVisibilityChange(VISIBLE);
            }
        }
    }
}
