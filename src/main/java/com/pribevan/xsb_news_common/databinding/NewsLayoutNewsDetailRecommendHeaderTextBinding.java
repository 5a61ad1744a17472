/*
 * Wraps a layout made of one RoundTextView and nothing else: inflate loads
 * news_layout_news_detail_recommend_header_text, and bind casts the root, which getRoot then
 * returns. No child ids are looked up, so bind can only fail on a null root or a root that is not
 * a RoundTextView.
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

public final class NewsLayoutNewsDetailRecommendHeaderTextBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private NewsLayoutNewsDetailRecommendHeaderTextBinding(@NonNull RoundTextView rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailRecommendHeaderTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailRecommendHeaderTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true, the addView below attaches
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.news_layout_news_detail_recommend_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailRecommendHeaderTextBinding bind(@NonNull View rootView) {
    // Guards the cast below, turning a null root into a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsLayoutNewsDetailRecommendHeaderTextBinding((RoundTextView) rootView);
  }
}
