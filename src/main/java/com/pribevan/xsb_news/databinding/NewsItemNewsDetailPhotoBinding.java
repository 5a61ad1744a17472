/*
 * Binds the news_item_news_detail_photo layout, rooted in a FrameLayout, to a CircleImageView, an
 * XRecycleViewFlashView and a PhotoView. Inflation always goes through bind, which checks the
 * three children in the order civ_replace, fv_flashView, img_banner. It throws for the first one
 * that is missing, so a layout lacking two of them reports only the earlier one.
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
import com.pribevan.view.photoview.PhotoView;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civReplace;

  @NonNull
  public final XRecycleViewFlashView fvFlashView;

  @NonNull
  public final PhotoView imgBanner;

  private NewsItemNewsDetailPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civReplace, @NonNull XRecycleViewFlashView fvFlashView,
      @NonNull PhotoView imgBanner) {
    this.rootView = rootView;
    this.civReplace = civReplace;
    this.fvFlashView = fvFlashView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_news_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsDetailPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup share the single throw below instead of repeating
    // it per view. Reaching the end of the block without a break means all three views were found.
    missingId: {
      CircleImageView civReplace = rootView.findViewById(R.id.civ_replace);
      if (civReplace == null) {
        id = R.id.civ_replace;
        break missingId;
      }
      XRecycleViewFlashView fvFlashView = rootView.findViewById(R.id.fv_flashView);
      if (fvFlashView == null) {
        id = R.id.fv_flashView;
        break missingId;
      }
      PhotoView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        id = R.id.img_banner;
        break missingId;
      }
      // The cast requires the root to be a FrameLayout; passing another view type to bind throws
      // ClassCastException here.
      return new NewsItemNewsDetailPhotoBinding((FrameLayout) rootView, civReplace, fvFlashView,
          imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
