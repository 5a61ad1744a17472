/*
 * Binds the news_item_detail_live_information_img_item layout, whose root view is itself the
 * CircleImageView. No child lookups are made: bind checks that the view is non-null, casts it, and
 * uses the same object both as the root and as the public imgItem field.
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

public final class NewsItemDetailLiveInformationImgItemBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * This is the same object that getRoot returns, not a child found by id.
   */
  @NonNull
  public final CircleImageView imgItem;

  private NewsItemDetailLiveInformationImgItemBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView imgItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated CircleImageView, not the parent, is handed to
    // bind.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_img_item, parent, false);
    // attachToParent true requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationImgItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because nothing else dereferences rootView before the
    // casts, and a cast of null would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    CircleImageView imgItem = (CircleImageView) rootView;

    return new NewsItemDetailLiveInformationImgItemBinding((CircleImageView) rootView, imgItem);
  }
}
