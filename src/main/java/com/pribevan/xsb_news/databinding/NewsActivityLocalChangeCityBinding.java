/*
 * Wraps the news_activity_local_change_city layout in a holder that exposes only its LinearLayout
 * root; no child views are looked up.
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

public final class NewsActivityLocalChangeCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsActivityLocalChangeCityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityLocalChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityLocalChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.news_activity_local_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityLocalChangeCityBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, with a NullPointerException naming rootView, before the
    // cast; no lookup here would otherwise dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsActivityLocalChangeCityBinding((LinearLayout) rootView);
  }
}
