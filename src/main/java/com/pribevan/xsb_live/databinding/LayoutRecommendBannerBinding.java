/*
 * Binds the recommend-banner layout, a FrameLayout root wrapping a single BannerViewPager from the
 * zhpan banner library. inflate inflates the layout and calls bind. bind finds the banner by id
 * and throws a NullPointerException naming that id when it is absent.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.pribevan.xsb_live.R;

public final class LayoutRecommendBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
 /**
  * Declared as a raw BannerViewPager, so the banner's item type is not checked at this field.
  */
 @NonNull
 public final BannerViewPager bannerRecommend;

    private LayoutRecommendBannerBinding(@NonNull FrameLayout rootView,
            @NonNull BannerViewPager bannerRecommend) {
        this.rootView = rootView;
        this.bannerRecommend = bannerRecommend;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_recommend_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecommendBannerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.bannerRecommend;
            BannerViewPager bannerRecommend = rootView.findViewById(id);
            if (bannerRecommend == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws ClassCastException.
            return new LayoutRecommendBannerBinding((FrameLayout) rootView, bannerRecommend);
        }
        // With a single lookup, id can only be R.id.bannerRecommend at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
