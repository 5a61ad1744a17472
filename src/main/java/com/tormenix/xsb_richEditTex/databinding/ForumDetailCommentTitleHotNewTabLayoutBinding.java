/*
 * Binds the forum_detail_comment_title_hot_new_tab_layout layout, whose root is itself a
 * RoundTextView, so bind does no child lookup.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

/**
 * 帖子详情---评论列表---热门最新标签view
 */
public final class ForumDetailCommentTitleHotNewTabLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;

    /**
     * Refers to the same object as rootView, so getRoot and tvTab return one view.
     */
    @NonNull
    public final RoundTextView tvTab;

    private ForumDetailCommentTitleHotNewTabLayoutBinding(@NonNull RoundTextView rootView,
            @NonNull RoundTextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumDetailCommentTitleHotNewTabLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumDetailCommentTitleHotNewTabLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached so that the returned view is the layout root itself, which bind
        // casts directly.
        View root = inflater.inflate(R.layout.forum_detail_comment_title_hot_new_tab_layout,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumDetailCommentTitleHotNewTabLayoutBinding bind(@NonNull View rootView) {
        // The parameter annotation alone does not stop a null argument, and casting null succeeds.
        // Without this check a binding holding nulls would be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RoundTextView fails here with ClassCastException.
        RoundTextView tvTab = (RoundTextView) rootView;

        return new ForumDetailCommentTitleHotNewTabLayoutBinding((RoundTextView) rootView, tvTab);
    }
}
