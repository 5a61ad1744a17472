/*
 * Binds the item_ads_feed_banner layout, whose root is a LinearLayout, to typed fields for its
 * circular ad image and logo text. Both inflate overloads end in bind, which looks up the two
 * children in turn and throws with the name of the first missing one.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class ItemAdsFeedBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView adsImage;

  @NonNull
  public final RoundTextView rtvAdsLogo;

  private ItemAdsFeedBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adsImage, @NonNull RoundTextView rtvAdsLogo) {
    this.rootView = rootView;
    this.adsImage = adsImage;
    this.rtvAdsLogo = rtvAdsLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsFeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ads_feed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsFeedBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ads_image;
      CircleImageView adsImage = rootView.findViewById(id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.rtv_ads_logo;
      RoundTextView rtvAdsLogo = rootView.findViewById(id);
      if (rtvAdsLogo == null) {
        break missingId;
      }

      // The root view is cast here, so a root that is not a LinearLayout throws ClassCastException
      // even after both children were found.
      return new ItemAdsFeedBannerBinding((LinearLayout) rootView, adsImage, rtvAdsLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
