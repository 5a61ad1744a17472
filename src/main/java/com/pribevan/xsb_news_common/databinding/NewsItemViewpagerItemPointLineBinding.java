/*
 * Binds the news_item_viewpager_item_point_line layout, a single RadioButton with no child views
 * to look up. inflate builds the view and hands it to bind, which checks for null and casts it.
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

public final class NewsItemViewpagerItemPointLineBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private NewsItemViewpagerItemPointLineBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemViewpagerItemPointLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerItemPointLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though the parent still sets its
    // layout params. The attach step that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_viewpager_item_point_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerItemPointLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the root is not a RadioButton.
    return new NewsItemViewpagerItemPointLineBinding((RadioButton) rootView);
  }
}
