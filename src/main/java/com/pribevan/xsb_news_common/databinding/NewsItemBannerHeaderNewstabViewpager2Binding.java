/*
 * Wraps the looping-banner header layout, whose root is a ConstraintLayout, and exposes its
 * background views, parent row, loop banner and nested list. Inflating passes the new root to
 * bind, which resolves the five children in order and throws with the first missing id. This
 * binding is also bound on its own inside the three-page header binding, through that layout's
 * bannerLayout view.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.MyLoopBanner;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemBannerHeaderNewstabViewpager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final View imgBgBg;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MyLoopBanner mlbBanner;

  @NonNull
  public final NestedRecyclerView rlvBanner;

  private NewsItemBannerHeaderNewstabViewpager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull View imgBgBg, @NonNull LinearLayout llParent,
      @NonNull MyLoopBanner mlbBanner, @NonNull NestedRecyclerView rlvBanner) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgBgBg = imgBgBg;
    this.llParent = llParent;
    this.mlbBanner = mlbBanner;
    this.rlvBanner = rlvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabViewpager2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabViewpager2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false gives correct layout params without attaching. The
    // attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.news_item_banner_header_newstab_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabViewpager2Binding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookup order is imgBg, imgBgBg, llParent, mlbBanner, rlvBanner. id is reassigned before each
    // findViewById, so at any break it names exactly the view that was not found.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBgBg;
      // imgBgBg is held as a plain View, so its id may belong to any widget type.
      View imgBgBg = rootView.findViewById(id);
      if (imgBgBg == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mlbBanner;
      MyLoopBanner mlbBanner = (MyLoopBanner) rootView.findViewById(id);
      if (mlbBanner == null) {
        break missingId;
      }

      id = R.id.rlvBanner;
      // The id rlvBanner must resolve to a NestedRecyclerView here. A plain RecyclerView under
      // this id would fail the cast, even though the banner-header binding accepts a RecyclerView
      // for an id of the same name.
      NestedRecyclerView rlvBanner = (NestedRecyclerView) rootView.findViewById(id);
      if (rlvBanner == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new NewsItemBannerHeaderNewstabViewpager2Binding((ConstraintLayout) rootView, imgBg,
          imgBgBg, llParent, mlbBanner, rlvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
