/*
 * Binds video_layout_exo_overlay, a FrameLayout-rooted overlay holding CircleImageViews, an
 * ImageView, two LinearLayout rows, an inner FrameLayout and four RoundTextViews. inflate builds
 * the tree detached, optionally adds it to a parent and passes the root to bind. bind finds ten
 * required children by id, takes the root itself as exoOverlay, and stores everything in public
 * final fields. Any missing child aborts with a NullPointerException naming it.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class VideoLayoutExoOverlayBinding implements ViewBinding {
  /**
   * Same object as exoOverlay; both are set from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civVideoBack;

  /**
   * Not looked up by id: it is the root cast to FrameLayout, so changing its layout params or
   * children affects the whole overlay.
   */
  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final FrameLayout exoOverlayContent;

  @NonNull
  public final ImageView imgOverlayFull;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llVideoTitle;

  @NonNull
  public final RoundTextView rtvContinue;

  @NonNull
  public final RoundTextView rtvError;

  @NonNull
  public final RoundTextView rtvMsg;

  @NonNull
  public final RoundTextView rtvVideoTitle;

  @NonNull
  public final CircleImageView videoCivCover;

  private VideoLayoutExoOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civVideoBack, @NonNull FrameLayout exoOverlay,
      @NonNull FrameLayout exoOverlayContent, @NonNull ImageView imgOverlayFull,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llVideoTitle,
      @NonNull RoundTextView rtvContinue, @NonNull RoundTextView rtvError,
      @NonNull RoundTextView rtvMsg, @NonNull RoundTextView rtvVideoTitle,
      @NonNull CircleImageView videoCivCover) {
    this.rootView = rootView;
    this.civVideoBack = civVideoBack;
    this.exoOverlay = exoOverlay;
    this.exoOverlayContent = exoOverlayContent;
    this.imgOverlayFull = imgOverlayFull;
    this.llExtra = llExtra;
    this.llVideoTitle = llVideoTitle;
    this.rtvContinue = rtvContinue;
    this.rtvError = rtvError;
    this.rtvMsg = rtvMsg;
    this.rtvVideoTitle = rtvVideoTitle;
    this.videoCivCover = videoCivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutExoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutExoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent supplies only layout params; the view is added
    // by addView when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.video_layout_exo_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutExoOverlayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each lookup sets id first, so on a null result the break leaves id naming the missing view.
    missingId: {
      id = R.id.civ_videoBack;
      CircleImageView civVideoBack = rootView.findViewById(id);
      if (civVideoBack == null) {
        break missingId;
      }

      // No id is assigned here, so id still names civ_videoBack; a root that is not a FrameLayout
      // throws ClassCastException at this cast, after the first lookup has already succeeded.
      FrameLayout exoOverlay = (FrameLayout) rootView;

      id = R.id.exo_overlay_content;
      FrameLayout exoOverlayContent = rootView.findViewById(id);
      if (exoOverlayContent == null) {
        break missingId;
      }

      id = R.id.img_overlayFull;
      ImageView imgOverlayFull = rootView.findViewById(id);
      if (imgOverlayFull == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = rootView.findViewById(id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_videoTitle;
      LinearLayout llVideoTitle = rootView.findViewById(id);
      if (llVideoTitle == null) {
        break missingId;
      }

      id = R.id.rtv_continue;
      RoundTextView rtvContinue = rootView.findViewById(id);
      if (rtvContinue == null) {
        break missingId;
      }

      id = R.id.rtv_error;
      RoundTextView rtvError = rootView.findViewById(id);
      if (rtvError == null) {
        break missingId;
      }

      id = R.id.rtv_msg;
      RoundTextView rtvMsg = rootView.findViewById(id);
      if (rtvMsg == null) {
        break missingId;
      }

      id = R.id.rtv_videoTitle;
      RoundTextView rtvVideoTitle = rootView.findViewById(id);
      if (rtvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_civ_cover;
      CircleImageView videoCivCover = rootView.findViewById(id);
      if (videoCivCover == null) {
        break missingId;
      }

      // The cast rootView and exoOverlay go in as two arguments but are one object.
      return new VideoLayoutExoOverlayBinding((FrameLayout) rootView, civVideoBack, exoOverlay,
          exoOverlayContent, imgOverlayFull, llExtra, llVideoTitle, rtvContinue, rtvError, rtvMsg,
          rtvVideoTitle, videoCivCover);
    }
    // Example: if every view through rtv_error exists and rtv_msg does not, id holds R.id.rtv_msg,
    // and rtv_videoTitle and video_civ_cover are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
