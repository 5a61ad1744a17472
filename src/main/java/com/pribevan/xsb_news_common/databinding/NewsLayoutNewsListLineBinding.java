/*
 * Binds a layout made of one plain View, exposed both as the root and as viewLine. bind performs
 * no lookup and no cast, so it accepts any non-null View.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsListLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same reference as rootView, set in bind rather than found by id.
   */
  @NonNull
  public final View viewLine;

  private NewsLayoutNewsListLineBinding(@NonNull View rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null because attachment
    // goes through addView.
    View root = inflater.inflate(R.layout.news_layout_news_list_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListLineBinding bind(@NonNull View rootView) {
    // No cast or lookup follows, so this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewLine = rootView;

    return new NewsLayoutNewsListLineBinding(rootView, viewLine);
  }
}
