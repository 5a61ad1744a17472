/*
 * Binds news_item_newstab_banner, a FrameLayout root with a CircleImageView banner, an ImageView,
 * a VideoPlayerView, a FrameLayout and a plain View. The inflate overloads inflate the layout and
 * send the root to bind. bind looks up the five children in a fixed order, throws on the first one
 * missing, and otherwise passes them to the private constructor.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewstabBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgBanner;

  @NonNull
  public final ImageView imgVideoVoice;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View play;

  @NonNull
  public final VideoPlayerView videoBanner;

  @NonNull
  public final FrameLayout viewClickView;

  private NewsItemNewstabBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgBanner, @NonNull ImageView imgVideoVoice, @NonNull View play,
      @NonNull VideoPlayerView videoBanner, @NonNull FrameLayout viewClickView) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgVideoVoice = imgVideoVoice;
    this.play = play;
    this.videoBanner = videoBanner;
    this.viewClickView = viewClickView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewstabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewstabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.news_item_newstab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewstabBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. When a child is absent, the break skips the
    // constructor and leaves id naming that child. If img_banner is missing, for example, the
    // error names img_banner and the later IDs are never searched.
    missingId: {
      id = R.id.img_banner;
      CircleImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgVideoVoice;
      ImageView imgVideoVoice = rootView.findViewById(id);
      if (imgVideoVoice == null) {
        break missingId;
      }

      id = R.id.play;
      View play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.video_banner;
      VideoPlayerView videoBanner = rootView.findViewById(id);
      if (videoBanner == null) {
        break missingId;
      }

      id = R.id.view_ClickView;
      FrameLayout viewClickView = rootView.findViewById(id);
      if (viewClickView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
      return new NewsItemNewstabBannerBinding((FrameLayout) rootView, imgBanner, imgVideoVoice,
          play, videoBanner, viewClickView);
    }
    // getResourceName expands the int ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
