/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: float windows inside the
 * current activity, kept by tag. A window made with a tag that is already shown replaces that one.
 */
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.View;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EasyFloat {
    static final Map<String, FloatWindow> windows = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the window of the tag; force skips its exit animation. */
    public static void dismiss(String tag, boolean force) {
        FloatWindow window = windows.get(tag);
        if (window != null) {
            window.dismiss(force);
        }
    }

    public static class Builder {
        final Activity activity;
        View layout;
        OnInvokeView invokeView;
        SidePattern sidePattern = SidePattern.DEFAULT;
        String tag = "default";
        boolean dragEnable = true;
        int[] location;
        int gravity;
        int offsetX;
        int offsetY;
        int layoutChangedGravity;
        int[] border;
        boolean widthMatch;
        boolean heightMatch;
        OnFloatAnimator animator;
        final FloatCallbacks.Builder callbacks = new FloatCallbacks.Builder();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(View layout, OnInvokeView invokeView) {
            this.layout = layout;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** Position of the window's top left corner in its parent; wins over the gravity. */
        public Builder setLocation(int x, int y) {
            this.location = new int[]{x, y};
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        /** The side that stays put when the window's layout changes size. */
        public Builder setLayoutChangedGravity(int gravity) {
            this.layoutChangedGravity = gravity;
            return this;
        }

        /** The area the window may be dragged in, in its parent's coordinates. */
        public Builder setBorder(int left, int top, int right, int bottom) {
            this.border = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder setAnimator(OnFloatAnimator animator) {
            this.animator = animator;
            return this;
        }

        public Builder registerCallback(Function1<? super FloatCallbacks.Builder, Unit> init) {
            init.invoke(callbacks);
            return this;
        }

        public void show() {
            FloatWindow old = windows.get(tag);
            if (old != null) {
                old.dismiss(true);
            }
            new FloatWindow(this).show();
        }
    }
}
