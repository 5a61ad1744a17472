/*
 * Binds news_detail_item_illustration, whose whole layout is a single CircleImageView. bind does
 * no lookups: it casts the root and uses it both as the root and as civExtra.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news.R;

public final class NewsDetailItemIllustrationBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView civExtra;

  private NewsDetailItemIllustrationBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView civExtra) {
    this.rootView = rootView;
    this.civExtra = civExtra;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailItemIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailItemIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CircleImageView itself is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.news_detail_item_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailItemIllustrationBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a binding
    // with null fields; instead it fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // civExtra and getRoot are the same object. A root of another type fails here with a
    // ClassCastException.
    CircleImageView civExtra = (CircleImageView) rootView;

    return new NewsDetailItemIllustrationBinding((CircleImageView) rootView, civExtra);
  }
}
