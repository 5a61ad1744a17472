/*
 * Holds typed references to the views of the splash-ad layout so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already-inflated root to bind. Both inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and then hand the root to bind. bind looks up each required
 * child by resource ID in a fixed order and throws on the first one that is absent; the root view
 * itself serves as rlSplash.
 */
package com.pribevan.xsb_splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_splash.R;
import com.pribevan.xsb_splash.widget.SplashCountdownView;

/**
 * getRoot returns the root RelativeLayout, and every public field is set once in the private
 * constructor.
 */
public final class LayoutSplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAdImage;

  @NonNull
  public final ConstraintLayout hzMaskView;

  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final RoundTextView rtvAdsLogo;

  @NonNull
  public final RoundTextView rtvAdsSkip;

  @NonNull
  public final RoundTextView rtvClickAdsBtn;

  @NonNull
  public final SplashCountdownView rtvCountdown;

  @NonNull
  public final RoundTextView rtvHzAdsLogo;

  @NonNull
  public final RoundTextView rtvPreload;

  @NonNull
  public final VideoPlayerView videoPlay;

  @NonNull
  public final View viewTran;

  private LayoutSplashAdBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAdImage, @NonNull ConstraintLayout hzMaskView,
      @NonNull RelativeLayout rlSplash, @NonNull RoundTextView rtvAdsLogo,
      @NonNull RoundTextView rtvAdsSkip, @NonNull RoundTextView rtvClickAdsBtn,
      @NonNull SplashCountdownView rtvCountdown, @NonNull RoundTextView rtvHzAdsLogo,
      @NonNull RoundTextView rtvPreload, @NonNull VideoPlayerView videoPlay,
      @NonNull View viewTran) {
    this.rootView = rootView;
    this.civAdImage = civAdImage;
    this.hzMaskView = hzMaskView;
    this.rlSplash = rlSplash;
    this.rtvAdsLogo = rtvAdsLogo;
    this.rtvAdsSkip = rtvAdsSkip;
    this.rtvClickAdsBtn = rtvClickAdsBtn;
    this.rtvCountdown = rtvCountdown;
    this.rtvHzAdsLogo = rtvHzAdsLogo;
    this.rtvPreload = rtvPreload;
    this.videoPlay = videoPlay;
    this.viewTran = viewTran;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_splash_ad, parent, false);
    // When attachToParent is true, parent must be non-null despite its nullable mark, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashAdBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // the code after the block can name the missing view.
    missingId: {
      id = R.id.civ_ad_image;
      CircleImageView civAdImage = (CircleImageView) rootView.findViewById(id);
      if (civAdImage == null) {
        break missingId;
      }

      id = R.id.hz_mask_view;
      ConstraintLayout hzMaskView = (ConstraintLayout) rootView.findViewById(id);
      if (hzMaskView == null) {
        break missingId;
      }

      // No lookup here: the root is itself the RelativeLayout, so rlSplash and rootView end up as
      // the same object.
      RelativeLayout rlSplash = (RelativeLayout) rootView;

      id = R.id.rtv_ads_logo;
      RoundTextView rtvAdsLogo = (RoundTextView) rootView.findViewById(id);
      if (rtvAdsLogo == null) {
        break missingId;
      }

      id = R.id.rtv_ads_skip;
      RoundTextView rtvAdsSkip = (RoundTextView) rootView.findViewById(id);
      if (rtvAdsSkip == null) {
        break missingId;
      }

      id = R.id.rtv_click_ads_btn;
      RoundTextView rtvClickAdsBtn = (RoundTextView) rootView.findViewById(id);
      if (rtvClickAdsBtn == null) {
        break missingId;
      }

      id = R.id.rtv_countdown;
      SplashCountdownView rtvCountdown = (SplashCountdownView) rootView.findViewById(id);
      if (rtvCountdown == null) {
        break missingId;
      }

      id = R.id.rtv_hz_ads_logo;
      RoundTextView rtvHzAdsLogo = (RoundTextView) rootView.findViewById(id);
      if (rtvHzAdsLogo == null) {
        break missingId;
      }

      id = R.id.rtv_preload;
      RoundTextView rtvPreload = (RoundTextView) rootView.findViewById(id);
      if (rtvPreload == null) {
        break missingId;
      }

      id = R.id.video_play;
      VideoPlayerView videoPlay = (VideoPlayerView) rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view_tran;
      // Fetched as a plain View, so any view type with this ID is accepted.
      View viewTran = rootView.findViewById(id);
      if (viewTran == null) {
        break missingId;
      }

      return new LayoutSplashAdBinding((RelativeLayout) rootView, civAdImage, hzMaskView, rlSplash,
          rtvAdsLogo, rtvAdsSkip, rtvClickAdsBtn, rtvCountdown, rtvHzAdsLogo, rtvPreload,
          videoPlay, viewTran);
    }
    // Reached only after a lookup returned null; getResourceName turns the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
