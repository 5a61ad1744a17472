/*
 * Binds a layout whose root is an AlignCornerTextView, available both as tvTitle and through
 * getRoot() as the same object. inflate creates the view. bind wraps it after a null check and a
 * cast, with no child lookup.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsLayoutNewsListTitleBinding implements ViewBinding {
  @NonNull
  private final AlignCornerTextView rootView;

  /**
   * Alias of rootView, taken from the root cast in bind.
   */
  @NonNull
  public final AlignCornerTextView tvTitle;

  private NewsLayoutNewsListTitleBinding(@NonNull AlignCornerTextView rootView,
      @NonNull AlignCornerTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AlignCornerTextView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static NewsLayoutNewsListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.news_layout_news_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListTitleBinding bind(@NonNull View rootView) {
    // A null root would pass the cast, so this is the only check that rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the inflated layout is not an AlignCornerTextView.
    AlignCornerTextView tvTitle = (AlignCornerTextView) rootView;

    return new NewsLayoutNewsListTitleBinding((AlignCornerTextView) rootView, tvTitle);
  }
}
