/*
 * Gives typed access to the news_item_viewpager_item_point layout, whose root is a RoundTextView
 * and which has no other bound views. The one-argument inflate delegates with a null parent and no
 * attach, and both inflate paths end in bind.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemViewpagerItemPointBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private NewsItemViewpagerItemPointBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemViewpagerItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. addView below does the attaching, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.news_item_viewpager_item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerItemPointBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsItemViewpagerItemPointBinding((RoundTextView) rootView);
  }
}
