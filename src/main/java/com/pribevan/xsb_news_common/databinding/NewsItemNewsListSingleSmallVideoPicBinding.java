/*
 * Wraps the news_item_news_list_single_small_video_pic layout, whose FrameLayout root is the only
 * view it exposes; no child views are looked up. Both inflate overloads inflate the layout and end
 * in bind, which only checks the root for null and casts it.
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

public final class NewsItemNewsListSingleSmallVideoPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewsItemNewsListSingleSmallVideoPicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListSingleSmallVideoPicBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit check is the only null guard. A root that is
    // not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsItemNewsListSingleSmallVideoPicBinding((FrameLayout) rootView);
  }

  @NonNull
  public static NewsItemNewsListSingleSmallVideoPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListSingleSmallVideoPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.news_item_news_list_single_small_video_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
