/*
 * Wraps the news_fragment_detail_live_web layout, whose only referenced view is its LinearLayout
 * root, so bind does no ID lookups and inflate just loads the layout and hands its root to bind.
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

/**
 * 新闻直播详情界面
 */
public final class NewsFragmentDetailLiveWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so views added here go directly into
   * the root.
   */
  @NonNull
  public final LinearLayout llWebContent;

  private NewsFragmentDetailLiveWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebContent) {
    this.rootView = rootView;
    this.llWebContent = llWebContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentDetailLiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentDetailLiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_detail_live_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentDetailLiveWebBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, a null root is the only case checked, and it throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llWebContent = (LinearLayout) rootView;

    return new NewsFragmentDetailLiveWebBinding((LinearLayout) rootView, llWebContent);
  }
}
