/*
 * Binds the news_item_community_video_extra layout, whose root is a FrameLayout, and exposes its
 * two ImageViews, one LinearLayout and three RoundTextViews as non-null public fields. Both
 * inflate overloads inflate the layout without attaching it and then hand the view to bind. bind
 * looks up each of the six children by id in a fixed order and throws a NullPointerException that
 * names the first id it cannot find. The root is cast rather than looked up, and only getRoot
 * exposes it.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemCommunityVideoExtraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout llVideoExtra;

  @NonNull
  public final RoundTextView rtvMessage;

  @NonNull
  public final RoundTextView rtvMessageTitle;

  @NonNull
  public final RoundTextView rtvVideoContinue;

  /**
   * Private so that only bind, after all six lookups have succeeded, can create an instance.
   */
  private NewsItemCommunityVideoExtraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgPlay, @NonNull ImageView imgThumb, @NonNull LinearLayout llVideoExtra,
      @NonNull RoundTextView rtvMessage, @NonNull RoundTextView rtvMessageTitle,
      @NonNull RoundTextView rtvVideoContinue) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.llVideoExtra = llVideoExtra;
    this.rtvMessage = rtvMessage;
    this.rtvMessageTitle = rtvMessageTitle;
    this.rtvVideoContinue = rtvVideoContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCommunityVideoExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCommunityVideoExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the FrameLayout root, which bind
    // needs, and not the parent.
    View root = inflater.inflate(R.layout.news_item_community_video_extra, parent, false);
    // When attachToParent is true, parent must be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCommunityVideoExtraBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: if img_thumb is missing, img_play has already been found, id equals R.id.img_thumb,
    // and the break skips the remaining four lookups and the constructor.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.ll_videoExtra;
      LinearLayout llVideoExtra = rootView.findViewById(id);
      if (llVideoExtra == null) {
        break missingId;
      }

      id = R.id.rtv_message;
      RoundTextView rtvMessage = rootView.findViewById(id);
      if (rtvMessage == null) {
        break missingId;
      }

      id = R.id.rtv_messageTitle;
      RoundTextView rtvMessageTitle = rootView.findViewById(id);
      if (rtvMessageTitle == null) {
        break missingId;
      }

      id = R.id.rtv_VideoContinue;
      RoundTextView rtvVideoContinue = rootView.findViewById(id);
      if (rtvVideoContinue == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, and only after all
      // six children have been found.
      return new NewsItemCommunityVideoExtraBinding((FrameLayout) rootView, imgPlay, imgThumb,
          llVideoExtra, rtvMessage, rtvMessageTitle, rtvVideoContinue);
    }
    // The id left by the break is turned into its resource name so that the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
