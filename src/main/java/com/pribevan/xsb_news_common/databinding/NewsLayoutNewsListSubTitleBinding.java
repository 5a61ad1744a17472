/*
 * Binds a layout made of a single RoundTextView root, which is offered both as tvSubTitle and
 * through getRoot() as the same object. bind does no lookup by id. It rejects a null root, casts
 * it, and wraps it.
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

public final class NewsLayoutNewsListSubTitleBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Same object as rootView; bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final RoundTextView tvSubTitle;

  private NewsLayoutNewsListSubTitleBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only informs layout params; attaching needs a non-null parent
    // because it goes through addView.
    View root = inflater.inflate(R.layout.news_layout_news_list_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListSubTitleBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a binding with null fields could be
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RoundTextView.
    RoundTextView tvSubTitle = (RoundTextView) rootView;

    return new NewsLayoutNewsListSubTitleBinding((RoundTextView) rootView, tvSubTitle);
  }
}
