/*
 * Gives typed access to the list screen layout, whose LinearLayout root holds a LoadingView and an
 * XRecyclerView. Both inflate overloads end in bind. bind looks up each required child by ID
 * beneath the root, then either builds the binding or throws a NullPointerException naming the
 * first ID it could not find. An instance holds only final references, so it stays tied to the one
 * view tree it was built from.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_activity_list.xml
 */
public final class ActivityListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final XRecyclerView rvData;

    private ActivityListBinding(
            @NonNull LinearLayout rootView,
            @NonNull LoadingView lvLoading,
            @NonNull XRecyclerView rvData) {
        this.rootView = rootView;
        this.lvLoading = lvLoading;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it still holds the failing ID;
        // with lv_loading present and rv_data absent, the thrown message names rv_data.
        missingId:
        {
            id = R.id.lv_loading;
            LoadingView lvLoading = rootView.findViewById(id);
            if (lvLoading == null) {
                break missingId;
            }

            id = R.id.rv_data;
            XRecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            // The cast expects the layout's root element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivityListBinding((LinearLayout) rootView, lvLoading, rvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xsb_mine_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
