/*
 * Binds a photo list item whose FrameLayout root holds a circular image and a round duration text.
 * bind casts the root first, then resolves iv_photo and tv_duration in order and throws a
 * NullPointerException naming the first missing one. inflate builds the view and calls bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class PhotoListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RoundTextView tvDuration;

  private PhotoListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPhoto,
      @NonNull CircleImageView ivPhoto, @NonNull RoundTextView tvDuration) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.ivPhoto = ivPhoto;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent in place of the item root, which bind needs
    // to receive.
    View root = inflater.inflate(R.layout.xsb_mine_adapter_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to FrameLayout runs before any lookup, so a root of another type throws
   * ClassCastException even when both child IDs exist. After the cast, flPhoto and rootView are
   * the same object, so getRoot() and flPhoto always refer to one view.
   */
  @NonNull
  public static PhotoListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the photo frame.
    FrameLayout flPhoto = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_photo;
      CircleImageView ivPhoto = (CircleImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      RoundTextView tvDuration = (RoundTextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new PhotoListItemBinding((FrameLayout) rootView, flPhoto, ivPhoto, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
