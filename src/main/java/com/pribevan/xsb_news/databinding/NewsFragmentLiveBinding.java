/*
 * Wraps the news_fragment_live layout, which exposes no child views, so the binding holds only its
 * LinearLayout root; inflate loads the layout and optionally attaches it to parent, and bind just
 * checks and casts the root.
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

/**
 * 直播首界面
 */
public final class NewsFragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsFragmentLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveBinding bind(@NonNull View rootView) {
    // The only failure bind reports itself is a null root, thrown as a NullPointerException with
    // message rootView; a root that is not a LinearLayout throws ClassCastException on the next
    // line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsFragmentLiveBinding((LinearLayout) rootView);
  }
}
