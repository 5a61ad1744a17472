/*
 * Wraps a layout with no child views, exposing only its FrameLayout root. Both inflate overloads
 * end in bind, which has nothing to look up and only checks and casts the root.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemBaseEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewsItemBaseEmptyLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBaseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBaseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root. The optional addView
    // then attaches it to the parent.
    View root = inflater.inflate(R.layout.news_item_base_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBaseEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only error checked,
    // and it is reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a FrameLayout.
    return new NewsItemBaseEmptyLayoutBinding((FrameLayout) rootView);
  }
}
