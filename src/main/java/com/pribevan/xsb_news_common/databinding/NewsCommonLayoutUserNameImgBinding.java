/*
 * Binds the news_common_layout_user_name_img layout, which is a single ImageView with no child
 * fields. It exposes only the typed root through getRoot.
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

public final class NewsCommonLayoutUserNameImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private NewsCommonLayoutUserNameImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCommonLayoutUserNameImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommonLayoutUserNameImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_common_layout_user_name_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommonLayoutUserNameImgBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and produce a binding with a null root, because
    // casting null does not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsCommonLayoutUserNameImgBinding((ImageView) rootView);
  }
}
