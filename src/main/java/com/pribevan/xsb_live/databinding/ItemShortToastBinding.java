/*
 * Binds the short-toast layout, a FrameLayout root holding an ImageView and a RoundTextView, so
 * callers reach the hint icon and text through typed fields. The inflate overloads inflate the
 * layout and call bind. bind requires both views by id and throws on the first that is absent.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class ItemShortToastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
 /**
  * Looked up under R.id.iv_over_hint; the text view's id follows the same underscore pattern.
  */
 @NonNull
 public final ImageView ivOverHint;

 @NonNull
 public final RoundTextView tvOverHint;

    private ItemShortToastBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOverHint,
            @NonNull RoundTextView tvOverHint) {
        this.rootView = rootView;
        this.ivOverHint = ivOverHint;
        this.tvOverHint = tvOverHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment happens through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_short_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortToastBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run iv_over_hint first, then tv_over_hint; if both are missing, this order
            // means the error reports iv_over_hint.
            id = R.id.iv_over_hint;
            ImageView ivOverHint = rootView.findViewById(id);
            if (ivOverHint == null) {
                break missingId;
            }

            id = R.id.tv_over_hint;
            RoundTextView tvOverHint = rootView.findViewById(id);
            if (tvOverHint == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemShortToastBinding((FrameLayout) rootView, ivOverHint, tvOverHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
