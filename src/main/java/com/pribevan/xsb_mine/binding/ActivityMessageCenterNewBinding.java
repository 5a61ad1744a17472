/*
 * Wraps the new message center layout, whose LinearLayout root has no children looked up by ID, so
 * the binding carries only that root. inflate produces the view, and bind casts it and stores it.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_activity_message_center_new.xml
 */
public final class ActivityMessageCenterNewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivityMessageCenterNewBinding(
            @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCenterNewBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would dereference rootView, so this check is what
        // stops a null argument from yielding a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ActivityMessageCenterNewBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ActivityMessageCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xsb_mine_activity_message_center_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
