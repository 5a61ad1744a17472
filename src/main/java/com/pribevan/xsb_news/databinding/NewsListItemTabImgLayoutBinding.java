/*
 * Wraps the news_list_item_tab_img_layout layout, a single ImageView that serves as both the root
 * and the tvTab field. Inflating creates it detached and optionally adds it to the parent. bind
 * casts the root without any child lookup.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsListItemTabImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView tvTab;

  private NewsListItemTabImgLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemTabImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemTabImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_list_item_tab_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemTabImgLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because the cast below would let null through and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here rather than a missing-view
    // error.
    ImageView tvTab = (ImageView) rootView;

    return new NewsListItemTabImgLayoutBinding((ImageView) rootView, tvTab);
  }
}
