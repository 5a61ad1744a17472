/*
 * Wraps the news_item_news_list_single_small_video_pic_left_pic layout and exposes nothing but its
 * FrameLayout root; no children are looked up by ID. Both inflate overloads route through bind,
 * which rejects a null view and casts the root.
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

public final class NewsItemNewsListSingleSmallVideoPicLeftPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewsItemNewsListSingleSmallVideoPicLeftPicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListSingleSmallVideoPicLeftPicBinding bind(@NonNull View rootView) {
    // The null check is explicit because no findViewById call follows that would otherwise fail.
    // The cast below throws ClassCastException if the layout root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsItemNewsListSingleSmallVideoPicLeftPicBinding((FrameLayout) rootView);
  }

  @NonNull
  public static NewsItemNewsListSingleSmallVideoPicLeftPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListSingleSmallVideoPicLeftPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.news_item_news_list_single_small_video_pic_left_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
