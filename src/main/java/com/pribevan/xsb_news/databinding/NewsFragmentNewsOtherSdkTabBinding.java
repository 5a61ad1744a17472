/*
 * Binds the news_fragment_news_other_sdk_tab layout. That layout is a single FrameLayout, so the
 * content container and the root are the same view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsOtherSdkTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private NewsFragmentNewsOtherSdkTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsOtherSdkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsOtherSdkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_news_other_sdk_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsOtherSdkTabBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so without this check a null root would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, since the content view is the root itself. Views added to flContent
    // therefore go straight into getRoot().
    FrameLayout flContent = (FrameLayout) rootView;

    return new NewsFragmentNewsOtherSdkTabBinding((FrameLayout) rootView, flContent);
  }
}
