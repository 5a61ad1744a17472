/*
 * Binds the item_ads_feed_article layout to typed fields for its circular image, logo text, title
 * text and inner container, so callers avoid repeated lookups. Both inflate overloads end in bind.
 * bind finds each required child by id, fails fast with the resource name of the first one
 * missing, and only then builds the immutable binding. The layout root must be a ConstraintLayout,
 * because it is cast to that type and also serves as the parent field.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class ItemAdsFeedArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAdsImage;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RoundTextView rtvAdsLogo;

  @NonNull
  public final RoundTextView rtvAdsTitle;

  @NonNull
  public final ConstraintLayout topCons;

  private ItemAdsFeedArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAdsImage, @NonNull ConstraintLayout parent,
      @NonNull RoundTextView rtvAdsLogo, @NonNull RoundTextView rtvAdsTitle,
      @NonNull ConstraintLayout topCons) {
    this.rootView = rootView;
    this.civAdsImage = civAdsImage;
    this.parent = parent;
    this.rtvAdsLogo = rtvAdsLogo;
    this.rtvAdsTitle = rtvAdsTitle;
    this.topCons = topCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsFeedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsFeedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so it takes layout params from parent without
    // being attached, and is then added by hand; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ads_feed_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsFeedArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_ads_image;
      CircleImageView civAdsImage = rootView.findViewById(id);
      if (civAdsImage == null) {
        break missingId;
      }

      // parent is not looked up by id, because it is the root view itself; a root of any other
      // type throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rtv_ads_logo;
      RoundTextView rtvAdsLogo = rootView.findViewById(id);
      if (rtvAdsLogo == null) {
        break missingId;
      }

      id = R.id.rtv_ads_title;
      RoundTextView rtvAdsTitle = rootView.findViewById(id);
      if (rtvAdsTitle == null) {
        break missingId;
      }

      id = R.id.top_cons;
      ConstraintLayout topCons = rootView.findViewById(id);
      if (topCons == null) {
        break missingId;
      }

      return new ItemAdsFeedArticleBinding((ConstraintLayout) rootView, civAdsImage, parent,
          rtvAdsLogo, rtvAdsTitle, topCons);
    }
    // getResourceName turns the numeric id of the view that was not found into readable
    // package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
