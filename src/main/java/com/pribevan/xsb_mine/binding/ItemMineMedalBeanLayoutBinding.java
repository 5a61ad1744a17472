/*
 * Gives typed access to the medal item layout, a FrameLayout root holding one ImageView. bind does
 * the single ID lookup and either returns the binding or throws a NullPointerException naming the
 * missing ID. The inflate overloads inflate the layout and then call bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_item_mine_medal_bean_layout.xml
 */
public final class ItemMineMedalBeanLayoutBinding implements ViewBinding {

    /**
     * Unlike most bindings here, the root is a FrameLayout, and getRoot returns it with that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgMineMedal;

    private ItemMineMedalBeanLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imgMineMedal) {
        this.rootView = rootView;
        this.imgMineMedal = imgMineMedal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMedalBeanLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With only one lookup, the labeled block still routes the failure to the shared throw
            // below, and the message can only name imgMineMedal.
            id = R.id.imgMineMedal;
            ImageView imgMineMedal = rootView.findViewById(id);
            if (imgMineMedal == null) {
                break missingId;
            }

            // A root other than a FrameLayout throws ClassCastException here.
            return new ItemMineMedalBeanLayoutBinding((FrameLayout) rootView, imgMineMedal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMineMedalBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMedalBeanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xsb_mine_item_mine_medal_bean_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
