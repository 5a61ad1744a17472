/*
 * Binds the news_item_detail_live_information_empty layout, which has no named children, so the
 * binding holds only its LinearLayout root. inflate creates the view and bind wraps it after a
 * null check and a cast.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so that the only path in is bind, which rejects a null view.
   */
  private NewsItemDetailLiveInformationEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root itself, not the parent, is passed to
    // bind.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_empty, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationEmptyBinding bind(@NonNull View rootView) {
    // This check is needed because no findViewById call touches rootView before the cast, and
    // casting null succeeds in Java. Without it, a null root would be stored. The message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type throws ClassCastException here.
    return new NewsItemDetailLiveInformationEmptyBinding((LinearLayout) rootView);
  }
}
