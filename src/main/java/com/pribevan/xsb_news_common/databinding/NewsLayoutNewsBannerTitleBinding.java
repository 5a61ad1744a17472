/*
 * Binds the banner title layout: inflate loads news_layout_news_banner_title and hands the root to
 * bind, and bind can also be called alone on a view inflated elsewhere. bind looks up each
 * required child by id and passes them all to the private constructor, so every public field is
 * non-null once an instance exists. The root itself doubles as llDots. A lookup that returns null
 * stops the binding with a NullPointerException naming the missing id.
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

public final class NewsLayoutNewsBannerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills this field by casting the root rather than
   * searching for a child.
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

  private NewsLayoutNewsBannerTitleBinding(@NonNull LinearLayout rootView,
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
  public static NewsLayoutNewsBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // bind receives the inflated root, not the parent; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout_news_banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsBannerTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout llDots = (LinearLayout) rootView;

      // Ids are checked in this order and the first null lookup wins; e.g. if ll_point is absent,
      // id still holds R.id.ll_point when the block is left, and the later views are never looked
      // up.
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

      return new NewsLayoutNewsBannerTitleBinding((LinearLayout) rootView, llDots, llPageIndex,
          llPoint, tvBannerPageOne, tvBannerPageTwo, tvBannerTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, e.g. ending in
    // id/ll_point, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
