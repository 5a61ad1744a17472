/*
 * Wraps the fragment_sub_floor layout, which exposes no child views by id, so the holder carries
 * only its ConstraintLayout root. inflate builds the tree and passes it to bind, which just checks
 * the root for null and casts it.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class FragmentSubFloorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSubFloorBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws; a given parent
     * otherwise only supplies layout params.
     */
    @NonNull
    public static FragmentSubFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sub_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubFloorBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not enforced at runtime, so this explicit check
        // makes a null argument fail with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentSubFloorBinding((ConstraintLayout) rootView);
    }
}
