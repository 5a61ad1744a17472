/*
 * Binds a layout whose root is itself a RoundTextView, exposed as tvLiveAttention as well as
 * through getRoot(). There is no child lookup: bind only rejects null and casts the root, so both
 * fields hold the same view.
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

public final class NewsLayoutNewsListStartAttentionBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Alias of rootView rather than a separate child view.
   */
  @NonNull
  public final RoundTextView tvLiveAttention;

  private NewsLayoutNewsListStartAttentionBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvLiveAttention) {
    this.rootView = rootView;
    this.tvLiveAttention = tvLiveAttention;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListStartAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListStartAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only informs layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.news_layout_news_list_start_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListStartAttentionBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below, so this check is the only guard against a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the layout root is not a RoundTextView.
    RoundTextView tvLiveAttention = (RoundTextView) rootView;

    return new NewsLayoutNewsListStartAttentionBinding((RoundTextView) rootView, tvLiveAttention);
  }
}
