/*
 * Binds the news_common_layout_user_name_text layout, which is a single RoundTextView with no
 * child fields. It exposes only that view through getRoot.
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

public final class NewsCommonLayoutUserNameTextBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private NewsCommonLayoutUserNameTextBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCommonLayoutUserNameTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommonLayoutUserNameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_common_layout_user_name_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommonLayoutUserNameTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check is the cast: a root that is not a RoundTextView throws ClassCastException,
    // and a null root is rejected above.
    return new NewsCommonLayoutUserNameTextBinding((RoundTextView) rootView);
  }
}
