/*
 * Wraps the news_item_viewpager_banner_item_point_long_line layout, whose root is a single
 * RadioButton, in a ViewBinding. Both inflate overloads end in bind. bind only null-checks and
 * casts the root, so the binding holds no child references.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemViewpagerBannerItemPointLongLineBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private NewsItemViewpagerBannerItemPointLongLineBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemViewpagerBannerItemPointLongLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerBannerItemPointLongLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching is done
    // by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_viewpager_banner_item_point_long_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerBannerItemPointLongLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new NewsItemViewpagerBannerItemPointLongLineBinding((RadioButton) rootView);
  }
}
