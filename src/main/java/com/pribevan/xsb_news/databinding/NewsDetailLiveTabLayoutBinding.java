/*
 * Binds news_detail_live_tab_layout, whose layout is a single RoundTextView, and exposes it both
 * as the root and as tvTab. There are no child lookups, so binding cannot fail on a missing id,
 * only on a null or wrongly typed root.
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

public final class NewsDetailLiveTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsDetailLiveTabLayoutBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailLiveTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static NewsDetailLiveTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_detail_live_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailLiveTabLayoutBinding bind(@NonNull View rootView) {
    // A null would pass the cast below, so this check is what keeps the @NonNull fields from being
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A view of another type throws a ClassCastException here.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsDetailLiveTabLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
