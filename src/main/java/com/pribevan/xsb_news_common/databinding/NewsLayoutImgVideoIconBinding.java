/*
 * Wraps the news_layout_img_video_icon layout, whose root is a single ImageView, as a ViewBinding
 * with no child fields. The inflate overloads converge on bind, which null-checks and casts the
 * root.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsLayoutImgVideoIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private NewsLayoutImgVideoIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutImgVideoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutImgVideoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The optional parent only supplies layout params and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout_img_video_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutImgVideoIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    return new NewsLayoutImgVideoIconBinding((ImageView) rootView);
  }
}
