/*
 * Binds the news_item_detail_live_double_list layout, whose root is a LinearLayout, and exposes a
 * CircleImageView, an ImageView and a RoundTextView as non-null fields. inflate produces the view
 * tree and passes it to bind. bind resolves the three ids in the order civ_img, img_video,
 * tv_title and throws on the first one that is absent. The root is reached only through getRoot.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveDoubleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Private so that every instance comes from bind with all three children already found.
   */
  private NewsItemDetailLiveDoubleListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civImg, @NonNull ImageView imgVideo,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.imgVideo = imgVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveDoubleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout is returned and bound, even when a
    // parent supplies its LayoutParams.
    View root = inflater.inflate(R.layout.news_item_detail_live_double_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveDoubleListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: when img_video is missing, civ_img has already been found, id equals
    // R.id.img_video, and tv_title is skipped.
    missingId: {
      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new NewsItemDetailLiveDoubleListBinding((LinearLayout) rootView, civImg, imgVideo,
          tvTitle);
    }
    // Names the failed id by its resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
