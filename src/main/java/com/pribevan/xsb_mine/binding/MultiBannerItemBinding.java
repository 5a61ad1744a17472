/*
 * Binds a layout whose root view is itself a BannerLayout, with no child lookups. bind casts the
 * given view and stores it as both the root and the bannerLayout field, so getRoot and
 * bannerLayout return the same object.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.BannerLayout;

public final class MultiBannerItemBinding implements ViewBinding {
    @NonNull
    private final BannerLayout rootView;

    @NonNull
    public final BannerLayout bannerLayout;

    private MultiBannerItemBinding(@NonNull BannerLayout rootView, @NonNull BannerLayout bannerLayout) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public BannerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.activity_multi_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiBannerItemBinding bind(@NonNull View rootView) {
        // The only failure bind reports itself is a null view. Any other view that is not a
        // BannerLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        BannerLayout bannerLayout = (BannerLayout) rootView;

        return new MultiBannerItemBinding((BannerLayout) rootView, bannerLayout);
    }
}
