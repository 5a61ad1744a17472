/*
 * Wraps news_list_tag_layout, whose only view is a RoundTextView, in a binding: inflate builds the
 * view and may add it to a parent, and bind casts it so getRoot and rtvTagTextView return the same
 * object.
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

public final class NewsListTagLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvTagTextView;

  private NewsListTagLayoutBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvTagTextView) {
    this.rootView = rootView;
    this.rtvTagTextView = rtvTagTextView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_list_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListTagLayoutBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would let null through; a view of another type
    // throws ClassCastException at that cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView rtvTagTextView = (RoundTextView) rootView;

    return new NewsListTagLayoutBinding((RoundTextView) rootView, rtvTagTextView);
  }
}
