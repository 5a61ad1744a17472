/*
 * Binds the news_layout_img_bottom_tag layout, whose root is a RoundTextView that is also its one
 * named view. bind null-checks the root and stores it twice, so getRoot and rtvImgBottomTag return
 * the same object.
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

public final class NewsLayoutImgBottomTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Same instance as rootView, taken from the root itself rather than by findViewById.
   */
  @NonNull
  public final RoundTextView rtvImgBottomTag;

  private NewsLayoutImgBottomTagBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvImgBottomTag) {
    this.rootView = rootView;
    this.rtvImgBottomTag = rtvImgBottomTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutImgBottomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutImgBottomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.news_layout_img_bottom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutImgBottomTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the tag view, so one cast serves both fields.
    RoundTextView rtvImgBottomTag = (RoundTextView) rootView;

    return new NewsLayoutImgBottomTagBinding((RoundTextView) rootView, rtvImgBottomTag);
  }
}
