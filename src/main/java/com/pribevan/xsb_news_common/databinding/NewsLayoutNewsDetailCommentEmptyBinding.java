/*
 * Binds a layout whose root is a single RoundTextView: inflate reads
 * news_layout_news_detail_comment_empty and passes the root to bind, which wraps it without
 * looking up any children. The root is exposed twice, through getRoot and as rtvEmpty, and both
 * are the same object.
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

public final class NewsLayoutNewsDetailCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvEmpty;

  private NewsLayoutNewsDetailCommentEmptyBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvEmpty) {
    this.rootView = rootView;
    this.rtvEmpty = rtvEmpty;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching, when asked for, is the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_layout_news_detail_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailCommentEmptyBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the annotation, so a null from a caller that ignores it
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    RoundTextView rtvEmpty = (RoundTextView) rootView;

    return new NewsLayoutNewsDetailCommentEmptyBinding((RoundTextView) rootView, rtvEmpty);
  }
}
