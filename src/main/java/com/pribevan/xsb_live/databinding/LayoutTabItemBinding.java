/*
 * Binds the tab-item layout, whose root is a RoundTextView and its only view, so rootView and
 * text1 refer to the same object. bind casts the given view without any id lookup.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class LayoutTabItemBinding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;
 /**
  * Same reference as getRoot(), so text set here shows on the root.
  */
 @NonNull
 public final RoundTextView text1;

    private LayoutTabItemBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabItemBinding bind(@NonNull View rootView) {
        // Null is caught explicitly because the casts below accept null and would otherwise build
        // a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a RoundTextView.
        RoundTextView text1 = (RoundTextView) rootView;

        return new LayoutTabItemBinding((RoundTextView) rootView, text1);
    }
}
