/*
 * Binds news_detail_live_viewpager_item_point, a layout whose only view is a RoundTextView root.
 * The binding exposes nothing but getRoot, and bind only null-checks and casts.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsDetailLiveViewpagerItemPointBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private NewsDetailLiveViewpagerItemPointBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailLiveViewpagerItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailLiveViewpagerItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RoundTextView itself, not the parent, is what bind casts.
    View root = inflater.inflate(R.layout.news_detail_live_viewpager_item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailLiveViewpagerItemPointBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast to null, and getRoot would return null despite its
    // @NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the view is not a RoundTextView.
    return new NewsDetailLiveViewpagerItemPointBinding((RoundTextView) rootView);
  }
}
