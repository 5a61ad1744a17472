/*
 * Binds the news_common_layout_user_name_img_hot layout, which is a single ImageView. That view is
 * returned by getRoot and is also exposed as imgTopHot, so both refer to the same view.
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

public final class NewsCommonLayoutUserNameImgHotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgTopHot;

  private NewsCommonLayoutUserNameImgHotBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgTopHot) {
    this.rootView = rootView;
    this.imgTopHot = imgTopHot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCommonLayoutUserNameImgHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommonLayoutUserNameImgHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_common_layout_user_name_img_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommonLayoutUserNameImgHotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is made, because the image is the root itself; a root that is not an
    // ImageView throws ClassCastException.
    ImageView imgTopHot = (ImageView) rootView;

    return new NewsCommonLayoutUserNameImgHotBinding((ImageView) rootView, imgTopHot);
  }
}
