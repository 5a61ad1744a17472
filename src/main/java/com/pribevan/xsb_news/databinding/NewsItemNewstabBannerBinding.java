/*
 * Binds a banner item rooted in a FrameLayout, exposing an image banner, a video player view, a
 * voice toggle image, a play view and a click overlay. Both inflate overloads inflate the item
 * detached, attach it only on request, and then call bind. bind requires all five children in a
 * fixed order and throws a NullPointerException that names the first missing id, so a built
 * binding has every field set.
 */
package com.pribevan.xsb_news.databinding;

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
import com.pribevan.xsb_news.R;

public final class NewsItemNewstabBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgBanner;

  @NonNull
  public final ImageView imgVideoVoice;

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
    // A null parent with false returns a detached banner root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewstabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item root is returned because attachToRoot is false. The addView below runs
    // only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_newstab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewstabBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The lookups run in the order img_banner, imgVideoVoice, play, video_banner, view_ClickView.
    // id is updated before each one, so if video_banner is missing the exception names it and
    // view_ClickView is never searched.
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
      // play is typed as a plain View, so any view class under R.id.play passes.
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
      // view_ClickView must be a FrameLayout, because the assignment casts the lookup result to
      // that type.
      FrameLayout viewClickView = rootView.findViewById(id);
      if (viewClickView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must also be a FrameLayout, or the
      // cast throws ClassCastException.
      return new NewsItemNewstabBannerBinding((FrameLayout) rootView, imgBanner, imgVideoVoice,
          play, videoBanner, viewClickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
