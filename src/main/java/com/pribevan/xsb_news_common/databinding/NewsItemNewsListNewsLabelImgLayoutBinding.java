/*
 * The layout's root is itself a CircleImageView with no child views to find, so the binding holds
 * only that root, and getRoot returns it.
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

public final class NewsItemNewsListNewsLabelImgLayoutBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private NewsItemNewsListNewsLabelImgLayoutBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListNewsLabelImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListNewsLabelImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the manual addView below runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.news_item_news_list_news_label_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListNewsLabelImgLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root would be
    // returned instead of an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a CircleImageView throws a ClassCastException here.
    return new NewsItemNewsListNewsLabelImgLayoutBinding((CircleImageView) rootView);
  }
}
