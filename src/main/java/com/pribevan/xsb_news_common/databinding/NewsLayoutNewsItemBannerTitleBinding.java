/*
 * Binds the item banner title layout, news_layout_news_item_banner_title. Its LinearLayout root
 * contains two LinearLayouts, two RoundTextViews and an AlignCornerTextView, each found by id.
 * inflate passes the root to bind, which resolves each id in turn and either hands all of them to
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * llDots is not a child but the root itself.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsLayoutNewsItemBannerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llPageIndex;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RoundTextView tvBannerPageOne;

  @NonNull
  public final RoundTextView tvBannerPageTwo;

  @NonNull
  public final AlignCornerTextView tvBannerTitle;

  private NewsLayoutNewsItemBannerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDots, @NonNull LinearLayout llPageIndex,
      @NonNull LinearLayout llPoint, @NonNull RoundTextView tvBannerPageOne,
      @NonNull RoundTextView tvBannerPageTwo, @NonNull AlignCornerTextView tvBannerTitle) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.llPageIndex = llPageIndex;
    this.llPoint = llPoint;
    this.tvBannerPageOne = tvBannerPageOne;
    this.tvBannerPageTwo = tvBannerPageTwo;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsItemBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsItemBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees it rather than the parent; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_layout_news_item_banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsItemBannerTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast is done before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of the id checks.
      LinearLayout llDots = (LinearLayout) rootView;

      // The checked order is ll_pageIndex, ll_point, tv_bannerPage_one, tv_bannerPage_two,
      // tv_bannerTitle; a null at tv_bannerPage_two leaves id there and skips tv_bannerTitle.
      id = R.id.ll_pageIndex;
      LinearLayout llPageIndex = rootView.findViewById(id);
      if (llPageIndex == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_bannerPage_one;
      RoundTextView tvBannerPageOne = rootView.findViewById(id);
      if (tvBannerPageOne == null) {
        break missingId;
      }

      id = R.id.tv_bannerPage_two;
      RoundTextView tvBannerPageTwo = rootView.findViewById(id);
      if (tvBannerPageTwo == null) {
        break missingId;
      }

      id = R.id.tv_bannerTitle;
      AlignCornerTextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new NewsLayoutNewsItemBannerTitleBinding((LinearLayout) rootView, llDots, llPageIndex,
          llPoint, tvBannerPageOne, tvBannerPageTwo, tvBannerTitle);
    }
    // The label's exit is reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
