/*
 * Binds one comment-image item: a FrameLayout holding the comment picture and a player icon, both
 * ImageViews. inflate creates the views and bind looks up both children in turn. It returns a
 * binding only when both are found; otherwise it throws with the first missing id.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

public final class ImageCommentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPlayer;

  private ImageCommentItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivPlayer) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivPlayer = ivPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params that fit that parent. The
    // caller then chooses, through attachToParent, whether the item is added right away.
    View root = inflater.inflate(R.layout.xsb_mine_item_image_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both ids are missing the exception reports iv_comment,
      // the first one checked.
      id = R.id.ivPlayer;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ImageCommentItemBinding((FrameLayout) rootView, ivComment, ivPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
