/*
 * Binds the item_ad_view layout: a FrameLayout root holding a CircleImageView and a RoundTextView.
 * inflate builds the tree from the resource and hands it to bind; bind can also wrap a tree that
 * already exists. bind looks up both children in order and, if either is absent, throws naming the
 * first missing id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class ItemAdViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView adsImage;

    @NonNull
    public final RoundTextView rtvAdsLogo;

    /**
     * Private; instances come only from bind after both children were found.
     */
    private ItemAdViewBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView adsImage,
            @NonNull RoundTextView rtvAdsLogo) {
        this.rootView = rootView;
        this.adsImage = adsImage;
        this.rtvAdsLogo = rtvAdsLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies layout params; it must be non-null if attachToParent is true,
     * or addView throws.
     */
    @NonNull
    public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // ads_image is checked before rtv_ads_logo, so if both are missing the error names
        // ads_image.
        missingId: {
            id = R.id.ads_image;
            CircleImageView adsImage = (CircleImageView) rootView.findViewById(id);
            if (adsImage == null) {
                break missingId;
            }

            id = R.id.rtv_ads_logo;
            RoundTextView rtvAdsLogo = (RoundTextView) rootView.findViewById(id);
            if (rtvAdsLogo == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a FrameLayout.
            return new ItemAdViewBinding((FrameLayout) rootView, adsImage, rtvAdsLogo);
        }
        // The id left over from the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
