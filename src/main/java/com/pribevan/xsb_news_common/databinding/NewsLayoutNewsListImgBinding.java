/*
 * Binds a layout that is a single CircleImageView with no children to look up, so the binding
 * holds only the root. inflate creates the view and passes it to bind, which checks for null and
 * casts.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsListImgBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private NewsLayoutNewsListImgBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only informs layout params; attachment then uses addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout_news_list_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListImgBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a CircleImageView.
    return new NewsLayoutNewsListImgBinding((CircleImageView) rootView);
  }
}
