/*
 * Wraps the news_item_detail_live_information_text layout, which exposes no child views, so
 * binding only checks the root and casts it to LinearLayout. The inflate overloads build the tree
 * and pass the root to bind, and getRoot returns that same LinearLayout.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsItemDetailLiveInformationTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below attaches on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationTextBinding bind(@NonNull View rootView) {
    // With no children to search, the only check left is on rootView itself, and a null one throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type causes a ClassCastException here.
    return new NewsItemDetailLiveInformationTextBinding((LinearLayout) rootView);
  }
}
