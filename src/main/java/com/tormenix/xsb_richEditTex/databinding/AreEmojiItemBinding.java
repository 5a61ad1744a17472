/*
 * Binds the emoji item layout, a FrameLayout root holding one ImageView. inflate builds the tree
 * from R.layout.are_emoji_item, and bind looks up rteEmojiItemImageView, returning a binding or
 * throwing if it is absent.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class AreEmojiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rteEmojiItemImageView;

  private AreEmojiItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rteEmojiItemImageView) {
    this.rootView = rootView;
    this.rteEmojiItemImageView = rteEmojiItemImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies LayoutParams, and the caller attaches the view
   * later.
   */
  @NonNull
  public static AreEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_emoji_item, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreEmojiItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    // There is only one lookup, so any failure here names rteEmojiItemImageView.
    missingId: {
      id = R.id.rteEmojiItemImageView;
      ImageView rteEmojiItemImageView = rootView.findViewById(id);
      if (rteEmojiItemImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AreEmojiItemBinding((FrameLayout) rootView, rteEmojiItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
