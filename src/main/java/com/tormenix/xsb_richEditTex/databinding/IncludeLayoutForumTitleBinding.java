/*
 * Binds the forum title header layout into typed fields, combining six direct view lookups with
 * one nested binding for the author block. inflate turns the layout resource into a tree and
 * passes its root to bind. bind resolves ids in a fixed order, wraps the flAuthor subtree through
 * ForumIncludeUserWithMedalsBinding.bind, and only then calls the private constructor. A missing
 * id aborts the whole bind with an exception naming it, so no partly filled binding escapes.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;

public final class IncludeLayoutForumTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding object, not a view; its root is whatever view carries the flAuthor id.
     */
    @NonNull
    public final ForumIncludeUserWithMedalsBinding flAuthor;

    @NonNull
    public final FrameLayout flHeader;

    @NonNull
    public final CircleImageView ivHeader;

    /**
     * Typed as plain View, so the layout may use any widget under this id without a cast failing.
     */
    @NonNull
    public final View llVAuthenticationImg;

    @NonNull
    public final RoundTextView tvAddNotice;

    @NonNull
    public final RoundTextView tvState;

    @NonNull
    public final RoundTextView tvUserIntro;

    private IncludeLayoutForumTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ForumIncludeUserWithMedalsBinding flAuthor, @NonNull FrameLayout flHeader,
            @NonNull CircleImageView ivHeader, @NonNull View llVAuthenticationImg,
            @NonNull RoundTextView tvAddNotice, @NonNull RoundTextView tvState,
            @NonNull RoundTextView tvUserIntro) {
        this.rootView = rootView;
        this.flAuthor = flAuthor;
        this.flHeader = flHeader;
        this.ivHeader = ivHeader;
        this.llVAuthenticationImg = llVAuthenticationImg;
        this.tvAddNotice = tvAddNotice;
        this.tvState = tvState;
        this.tvUserIntro = tvUserIntro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutForumTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutForumTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. An attaching inflate would return the
        // parent instead of the layout root, and bind must receive the layout root.
        View root = inflater.inflate(R.layout.include_layout_forum_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutForumTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. A break leaves it at the id that returned null,
        // and the ids after it are never searched.
        missingId: {
            id = R.id.flAuthor;
            View flAuthor = rootView.findViewById(id);
            if (flAuthor == null) {
                break missingId;
            }
            // Delegated only after flAuthor is known to exist, so the nested bind never receives
            // null.
            ForumIncludeUserWithMedalsBinding binding_flAuthor = ForumIncludeUserWithMedalsBinding.bind(flAuthor);

            id = R.id.flHeader;
            FrameLayout flHeader = (FrameLayout) rootView.findViewById(id);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.iv_header;
            CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.llVAuthenticationImg;
            View llVAuthenticationImg = rootView.findViewById(id);
            if (llVAuthenticationImg == null) {
                break missingId;
            }

            id = R.id.tv_add_notice;
            RoundTextView tvAddNotice = (RoundTextView) rootView.findViewById(id);
            if (tvAddNotice == null) {
                break missingId;
            }

            id = R.id.tv_state;
            RoundTextView tvState = (RoundTextView) rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvUserIntro;
            RoundTextView tvUserIntro = (RoundTextView) rootView.findViewById(id);
            if (tvUserIntro == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other type throws ClassCastException here.
            return new IncludeLayoutForumTitleBinding((ConstraintLayout) rootView, binding_flAuthor,
                    flHeader, ivHeader, llVAuthenticationImg, tvAddNotice, tvState, tvUserIntro);
        }
        // Example: if tv_state is absent, id still holds R.id.tv_state, and the message ends with
        // its resource name in package:id/tv_state form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
