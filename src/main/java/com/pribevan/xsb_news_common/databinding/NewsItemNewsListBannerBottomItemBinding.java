/*
 * Wraps the news_item_news_list_banner_bottom_item layout, whose root is itself the only bound
 * view. bind looks up no ids; it casts the root to CircleImageView, so getRoot and imgItem return
 * the same object.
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

public final class NewsItemNewsListBannerBottomItemBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView imgItem;

  private NewsItemNewsListBannerBottomItemBinding(@NonNull CircleImageView rootView,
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
  public static NewsItemNewsListBannerBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListBannerBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the image itself; attachToParent true adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_banner_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListBannerBottomItemBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so the only checks are this null test, whose message is just the
    // parameter name, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is changed to a view that is not a
    // CircleImageView.
    CircleImageView imgItem = (CircleImageView) rootView;

    return new NewsItemNewsListBannerBottomItemBinding((CircleImageView) rootView, imgItem);
  }
}
