/*
 * Binds the goods item layout's ConstraintLayout root to its picture and title views. The
 * three-argument inflate inflates live_item_goods_layout, adds it to the parent only if asked, and
 * passes the root to bind. bind finds each child by id and throws NullPointerException carrying
 * the resource name of the first one that is absent.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class LiveItemGoodsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final RoundTextView tvTitle;

    private LiveItemGoodsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPic,
            @NonNull RoundTextView tvTitle) {
        this.rootView = rootView;
        this.imgPic = imgPic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_goods_layout, parent, false);
        if (attachToParent) {
            // Attaches after inflation. If attachToParent is true, a null parent makes this call
            // throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemGoodsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so only one missing id is
            // reported even when both views are absent.
            id = R.id.imgPic;
            ImageView imgPic = rootView.findViewById(id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            RoundTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LiveItemGoodsLayoutBinding((ConstraintLayout) rootView, imgPic, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
