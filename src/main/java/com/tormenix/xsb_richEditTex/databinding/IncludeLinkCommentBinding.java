/*
 * Binds the link comment layout, a LinearLayout root holding an ImageView and an XRecyclerView.
 * inflate builds the tree, and bind finds both children by id. The private constructor stores
 * both, so a binding exists only when both views were present.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public final class IncludeLinkCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSliding;

    @NonNull
    public final XRecyclerView rlvComment;

    private IncludeLinkCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSliding,
            @NonNull XRecyclerView rlvComment) {
        this.rootView = rootView;
        this.ivSliding = ivSliding;
        this.rlvComment = rlvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLinkCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLinkCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_link_comment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLinkCommentBinding bind(@NonNull View rootView) {
        int id;
        // iv_sliding is checked before rlvComment. If both are absent, the message names
        // iv_sliding, since the block stops at the first miss.
        missingId: {
            id = R.id.iv_sliding;
            ImageView ivSliding = (ImageView) rootView.findViewById(id);
            if (ivSliding == null) {
                break missingId;
            }

            id = R.id.rlvComment;
            XRecyclerView rlvComment = (XRecyclerView) rootView.findViewById(id);
            if (rlvComment == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new IncludeLinkCommentBinding((LinearLayout) rootView, ivSliding, rlvComment);
        }
        // Reached only through a break, with id set to the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
