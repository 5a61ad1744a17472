/*
 * Binds the forum likes layout, a ConstraintLayout root holding two ImageViews, a RecyclerView and
 * a plain View, into final fields. inflate produces the tree, bind checks four ids in order, and
 * the private constructor stores what it found.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class IncludeForumLikesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RecyclerView rvLikes;

    /**
     * Typed only as View, so no cast is applied and any widget type under this id is accepted.
     */
    @NonNull
    public final View viewLikeLine;

    private IncludeForumLikesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
            @NonNull ImageView ivMore, @NonNull RecyclerView rvLikes,
            @NonNull View viewLikeLine) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.rvLikes = rvLikes;
        this.viewLikeLine = viewLikeLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeForumLikesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeForumLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_forum_likes, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeForumLikesBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the exception below names the first absent view.
        // The ids iv_like, iv_more, rv_likes and viewLikeLine are checked in that order.
        missingId: {
            id = R.id.iv_like;
            ImageView ivLike = (ImageView) rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rv_likes;
            RecyclerView rvLikes = (RecyclerView) rootView.findViewById(id);
            if (rvLikes == null) {
                break missingId;
            }

            id = R.id.viewLikeLine;
            View viewLikeLine = rootView.findViewById(id);
            if (viewLikeLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new IncludeForumLikesBinding((ConstraintLayout) rootView, ivLike, ivMore, rvLikes,
                    viewLikeLine);
        }
        // Only a break out of the block reaches here; getResourceName maps the int id back to its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
