/*
 * Binds the item_tab_layout layout, whose top-level view is a single RoundTextView with no
 * children bound by id. inflate builds it and passes it to bind, which only checks and casts the
 * root, so getRoot returns that text view directly.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class ItemTabLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;

    private ItemTabLayoutBinding(@NonNull RoundTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching; the addView afterwards needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabLayoutBinding bind(@NonNull View rootView) {
        // The annotation is not checked at runtime; this throws with the argument name instead of
        // failing later at the cast or at first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RoundTextView.
        return new ItemTabLayoutBinding((RoundTextView) rootView);
    }
}
