/*
 * Wraps the root FrameLayout of the news_activity_news_detail_video layout. That layout exposes no
 * child views, so binding needs no id lookups. An instance comes either from inflate or from bind
 * on a view inflated elsewhere.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewsActivityNewsDetailVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for the root's layout params. Attaching is
    // done on the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_news_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsActivityNewsDetailVideoBinding((FrameLayout) rootView);
  }
}
