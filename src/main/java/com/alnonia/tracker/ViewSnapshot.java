/*
 * Builds one JSONObject for a view from its class, resource id name, text, sibling index, class
 * path and on-screen bounds in pixels. The screen is taken from AlnoniaCodeless.activity as a full
 * class name. Width and height come from the last layout, so a view that has not been laid out yet
 * reports 0.
 */
package com.alnonia.tracker;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The description of a picked element that the configuration page receives: its screen, class, resource id,
 * text, position among its siblings, path from the window's root and its place on screen.
 */
final class ViewSnapshot {
    private final View view;

    ViewSnapshot(View view) {
        this.view = view;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            Activity screen = AlnoniaCodeless.activity;
            json.put("screen", screen == null ? "" : screen.getClass().getName());
            json.put("class", view.getClass().getName());
            json.put("id", idName(view));
            json.put("text", view instanceof TextView ? ((TextView) view).getText().toString() : "");
            json.put("index", index(view));
            json.put("path", path(view));
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            json.put("left", location[0]);
            json.put("top", location[1]);
            json.put("width", view.getWidth());
            json.put("height", view.getHeight());
        } catch (JSONException e) {
            // Only the put calls can throw JSONException here; rethrowing it unchecked means a
            // caller gets a complete JSONObject or an exception, never a partial object.
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static String idName(View view) {
        // Unlike the click log, a view without an id gives an empty string here rather than -1.
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }

    private static int index(View view) {
        ViewParent parent = view.getParent();
        // A view whose parent is not a ViewGroup, such as the window's root, counts as index 0,
        // the same as a first child.
        return parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : 0;
    }

    /** "LinearLayout[0]/TextView[2]": the simple class names and indexes from the root down to the view. */
    private static String path(View view) {
        StringBuilder path = new StringBuilder(view.getClass().getSimpleName() + "[" + index(view) + "]");
        // The walk stops at the first parent that is not a View, so the topmost entry always ends
        // with [0]; e.g. a TextView that is third in a LinearLayout, which is first in the root
        // FrameLayout, gives FrameLayout[0]/LinearLayout[0]/TextView[2].
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            path.insert(0, p.getClass().getSimpleName() + "[" + index((View) p) + "]/");
        }
        return path.toString();
    }
}
