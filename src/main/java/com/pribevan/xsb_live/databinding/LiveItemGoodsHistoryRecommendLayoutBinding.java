/*
 * Wraps one item of the goods history recommend list: the ConstraintLayout root, its picture
 * ImageView and its title text. inflate always goes through bind. bind resolves both children by
 * id in a fixed order, picture first and then title, and throws NullPointerException naming the
 * first missing resource.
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

public final class LiveItemGoodsHistoryRecommendLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final RoundTextView tvTitle;

    private LiveItemGoodsHistoryRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull ImageView imgPic, @NonNull RoundTextView tvTitle) {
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
    public static LiveItemGoodsHistoryRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemGoodsHistoryRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater build the root's layout
        // parameters from that parent.
        View root = inflater.inflate(R.layout.live_item_goods_history_recommend_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemGoodsHistoryRecommendLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block collects both views. Any null lookup jumps past the constructor to
        // the error path, with id still set to that view's id.
        missingId: {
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

            return new LiveItemGoodsHistoryRecommendLayoutBinding((ConstraintLayout) rootView,
                    imgPic, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
