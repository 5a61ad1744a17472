/*
 * Binds the dialog_hongze_ad layout, whose FrameLayout root holds a cover frame, a circular image,
 * a close icon, a label and a video player. Callers either inflate the layout, which passes the
 * new root to bind, or hand an already inflated root straight to bind. bind looks each child up by
 * id in a fixed order. It either returns an object whose public fields hold all five views, or
 * throws naming the first id it could not find.
 */
package com.pribevan.xsb_main.databinding;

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
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;

public final class DialogHongzeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsCover;

  @NonNull
  public final CircleImageView civAdsImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvAdsLabel;

  @NonNull
  public final VideoPlayerView videoView;

  /**
   * Private so that instances come only from bind, after it has checked that none of the five
   * lookups returned null.
   */
  private DialogHongzeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsCover,
      @NonNull CircleImageView civAdsImage, @NonNull ImageView ivClose,
      @NonNull RoundTextView tvAdsLabel, @NonNull VideoPlayerView videoView) {
    this.rootView = rootView;
    this.adsCover = adsCover;
    this.civAdsImage = civAdsImage;
    this.ivClose = ivClose;
    this.tvAdsLabel = tvAdsLabel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHongzeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHongzeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params during inflation; the view is
    // attached by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hongze_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHongzeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ads_cover;
      FrameLayout adsCover = rootView.findViewById(id);
      if (adsCover == null) {
        break missingId;
      }

      id = R.id.civ_ads_image;
      CircleImageView civAdsImage = rootView.findViewById(id);
      if (civAdsImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ads_label;
      RoundTextView tvAdsLabel = rootView.findViewById(id);
      if (tvAdsLabel == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogHongzeAdBinding((FrameLayout) rootView, adsCover, civAdsImage, ivClose,
          tvAdsLabel, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so if both iv_close and video_view are absent only
    // iv_close is named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
