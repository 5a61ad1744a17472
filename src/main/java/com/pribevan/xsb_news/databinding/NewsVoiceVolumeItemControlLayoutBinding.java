/*
 * Wraps a layout made of a single ImageView, used as both the root and imgVoiceVolume. inflate
 * produces the view and passes it to bind, which only checks for null and casts, so the root's id
 * is never looked up.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsVoiceVolumeItemControlLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView; both are set from the one cast in bind.
   */
  @NonNull
  public final ImageView imgVoiceVolume;

  private NewsVoiceVolumeItemControlLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgVoiceVolume) {
    this.rootView = rootView;
    this.imgVoiceVolume = imgVoiceVolume;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVoiceVolumeItemControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVoiceVolumeItemControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added with addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_voice_volume_item_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVoiceVolumeItemControlLayoutBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; a non-ImageView root instead
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the volume image.
    ImageView imgVoiceVolume = (ImageView) rootView;

    return new NewsVoiceVolumeItemControlLayoutBinding((ImageView) rootView, imgVoiceVolume);
  }
}
