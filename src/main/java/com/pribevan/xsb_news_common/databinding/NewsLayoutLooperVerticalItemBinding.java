/*
 * Binds the news_layout_looper_vertical_item layout, whose root is an AlignCornerTextView from
 * this module's widget package and is also exposed as tvTitle. Both inflate overloads lead to
 * bind, which null-checks the root and casts it once for both fields.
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

public final class NewsLayoutLooperVerticalItemBinding implements ViewBinding {
  @NonNull
  private final AlignCornerTextView rootView;

  /**
   * Same instance as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final AlignCornerTextView tvTitle;

  private NewsLayoutLooperVerticalItemBinding(@NonNull AlignCornerTextView rootView,
      @NonNull AlignCornerTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AlignCornerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutLooperVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutLooperVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The inflater does not attach, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_layout_looper_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutLooperVerticalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AlignCornerTextView throws ClassCastException here.
    AlignCornerTextView tvTitle = (AlignCornerTextView) rootView;

    return new NewsLayoutLooperVerticalItemBinding((AlignCornerTextView) rootView, tvTitle);
  }
}
