/*
 * Gives callers typed references to a CardView root and its two children, a CircleImageView and a
 * RoundTextView. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * the children by id and either builds the binding or throws naming the first missing id.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsVideoListHorizontalImgBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CircleImageView civHorizontal;

    @NonNull
    public final RoundTextView tvHorizontalTitle;

    private NewsLayoutNewsVideoListHorizontalImgBinding(@NonNull CardView rootView,
            @NonNull CircleImageView civHorizontal, @NonNull RoundTextView tvHorizontalTitle) {
        this.rootView = rootView;
        this.civHorizontal = civHorizontal;
        this.tvHorizontalTitle = tvHorizontalTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLayoutNewsVideoListHorizontalImgBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes get no LayoutParams until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutNewsVideoListHorizontalImgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies LayoutParams. The root is added below only on
        // request, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.news_layout_news_video_list_horizontal_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutNewsVideoListHorizontalImgBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.civ_horizontal;
            // civ_horizontal is checked first, so when both children are missing the message names
            // it and not tv_horizontalTitle.
            CircleImageView civHorizontal = rootView.findViewById(id);
            if (civHorizontal == null) {
                break missingId;
            }
            id = R.id.tv_horizontalTitle;
            RoundTextView tvHorizontalTitle = rootView.findViewById(id);
            if (tvHorizontalTitle == null) {
                break missingId;
            }
            // The root is cast only after both lookups succeed, so a non-CardView root throws
            // ClassCastException here.
            return new NewsLayoutNewsVideoListHorizontalImgBinding((CardView) rootView, civHorizontal,
                    tvHorizontalTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
