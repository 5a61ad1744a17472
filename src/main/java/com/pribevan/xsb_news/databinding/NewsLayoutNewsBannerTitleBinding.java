/*
 * Connects the news_layout_news_banner_title layout to typed fields. The LinearLayout root doubles
 * as llDots, and the layout also holds a second LinearLayout, a RoundTextView and an
 * AlignCornerTextView. inflate produces the tree and bind resolves it. bind looks up three ids in
 * sequence and stops at the first one that returns null. It then throws a NullPointerException
 * whose message carries that id's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsLayoutNewsBannerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a separate child, so it and getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RoundTextView tvBannerPage;

  @NonNull
  public final AlignCornerTextView tvBannerTitle;

  private NewsLayoutNewsBannerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDots, @NonNull LinearLayout llPoint,
      @NonNull RoundTextView tvBannerPage, @NonNull AlignCornerTextView tvBannerTitle) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.llPoint = llPoint;
    this.tvBannerPage = tvBannerPage;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.news_layout_news_banner_title, parent, false);
    // The parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsBannerTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast happens first inside the block. A root of the wrong type therefore throws
      // ClassCastException before any missing id can be reported.
      final LinearLayout llDots = (LinearLayout) rootView;

      // Lookups run in the order ll_point, tv_bannerPage, tv_bannerTitle. If both tv_bannerPage
      // and tv_bannerTitle are absent, the error names tv_bannerPage.
      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_bannerPage;
      RoundTextView tvBannerPage = rootView.findViewById(id);
      if (tvBannerPage == null) {
        break missingId;
      }

      id = R.id.tv_bannerTitle;
      AlignCornerTextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new NewsLayoutNewsBannerTitleBinding((LinearLayout) rootView, llDots, llPoint,
          tvBannerPage, tvBannerTitle);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
