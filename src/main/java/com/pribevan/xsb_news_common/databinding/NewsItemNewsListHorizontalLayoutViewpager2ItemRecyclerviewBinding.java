/*
 * Binds a layout whose root is itself a NestedRecyclerView, so there are no child lookups. bind
 * checks for null, casts the root and stores it twice: once as the root and once as rlvContent.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemNewsListHorizontalLayoutViewpager2ItemRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final NestedRecyclerView rootView;

    /**
     * Same object as rootView, so either reference reaches the list.
     */
    @NonNull
    public final NestedRecyclerView rlvContent;

    private NewsItemNewsListHorizontalLayoutViewpager2ItemRecyclerviewBinding(@NonNull NestedRecyclerView rootView,
            @NonNull NestedRecyclerView rlvContent) {
        this.rootView = rootView;
        this.rlvContent = rlvContent;
    }

    @Override
    @NonNull
    public NestedRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpager2ItemRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpager2ItemRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_news_list_horizontal_layout_viewpager2_item_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpager2ItemRecyclerviewBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what stops a binding being built
        // with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a NestedRecyclerView.
        NestedRecyclerView rlvContent = (NestedRecyclerView) rootView;

        return new NewsItemNewsListHorizontalLayoutViewpager2ItemRecyclerviewBinding((NestedRecyclerView) rootView,
                rlvContent);
    }
}
