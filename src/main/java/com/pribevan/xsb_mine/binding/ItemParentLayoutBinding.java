/*
 * Binds a FrameLayout root that holds one nested recycler list. inflate builds the layout resource
 * and calls bind, which takes the root itself as flItemParent and looks up mine_rv_content. When
 * that child is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class ItemParentLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flItemParent;

    @NonNull
    public final NestedRecyclerView mineRvContent;

    private ItemParentLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItemParent,
                                    @NonNull NestedRecyclerView mineRvContent) {
        this.rootView = rootView;
        this.flItemParent = flItemParent;
        this.mineRvContent = mineRvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params to the inflater. Attaching is done below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.xsb_mine_layout_item_parent_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentLayoutBinding bind(@NonNull View rootView) {
        // flItemParent is the root cast, not a child lookup, so it and getRoot return the same
        // FrameLayout. A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout flItemParent = (FrameLayout) rootView;

        // With only one required child, a direct check and throw replaces the labeled-block
        // pattern used for several lookups.
        int id = R.id.mine_rv_content;
        NestedRecyclerView mineRvContent = rootView.findViewById(id);
        if (mineRvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemParentLayoutBinding((FrameLayout) rootView, flItemParent, mineRvContent);
    }
}
