/*
 * Wraps a single emoji cell layout: a FrameLayout root holding one ImageView. Inflating hands the
 * root to bind, which finds the image by id and either returns the binding or throws naming that
 * id.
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

import com.pribevan.xsb_news_common.R;

public final class NewsItemEmojiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rteEmojiItemImageView;

  private NewsItemEmojiItemBinding(@NonNull FrameLayout rootView,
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
  public static NewsItemEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this step. Attaching to it happens
    // separately through addView.
    View root = inflater.inflate(R.layout.news_item_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEmojiItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Only one view is required, so the break is taken exactly when rteEmojiItemImageView is
    // absent, and the error then names that id.
    missingId: {
      id = R.id.rteEmojiItemImageView;
      ImageView rteEmojiItemImageView = (ImageView) rootView.findViewById(id);
      if (rteEmojiItemImageView == null) {
        break missingId;
      }

      // The root cast to FrameLayout and the child cast to ImageView both must hold; a different
      // type fails with ClassCastException instead of the missing-view error.
      return new NewsItemEmojiItemBinding((FrameLayout) rootView, rteEmojiItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
