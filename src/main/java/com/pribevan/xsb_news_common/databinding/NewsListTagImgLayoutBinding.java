/*
 * Wraps news_list_tag_img_layout, whose whole content is a single ImageView, in a binding: inflate
 * creates the view and may add it to a parent, and bind casts it so the root and rtvTagTextView
 * are the same object.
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

public final class NewsListTagImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView rtvTagTextView;

  private NewsListTagImgLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView rtvTagTextView) {
    this.rootView = rootView;
    this.rtvTagTextView = rtvTagTextView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListTagImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListTagImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply layout
    // params; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_list_tag_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListTagImgLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ImageView rtvTagTextView = (ImageView) rootView;

    return new NewsListTagImgLayoutBinding((ImageView) rootView, rtvTagTextView);
  }
}
