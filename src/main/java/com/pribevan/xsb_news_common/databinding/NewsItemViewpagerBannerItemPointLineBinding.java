/*
 * Binds news_item_viewpager_banner_item_point_line, whose root is itself a RadioButton with no
 * children to look up, so the binding holds only that root. inflate passes the root to bind, which
 * checks it and builds the instance.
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

public final class NewsItemViewpagerBannerItemPointLineBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private NewsItemViewpagerBannerItemPointLineBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemViewpagerBannerItemPointLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerBannerItemPointLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_viewpager_banner_item_point_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerBannerItemPointLineBinding bind(@NonNull View rootView) {
    // No child lookups run here, so nothing else would fail on a null root. This check keeps null
    // from being stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RadioButton, or this cast throws ClassCastException.
    return new NewsItemViewpagerBannerItemPointLineBinding((RadioButton) rootView);
  }
}
