/*
 * Binds news_layout_web_instance, whose root is a BaseWebView. inflate passes the root to bind,
 * which rejects null, casts the root and stores that one object as both rootView and bwvNewsTab.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutWebInstanceBinding implements ViewBinding {
  @NonNull
  private final BaseWebView rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  private NewsLayoutWebInstanceBinding(@NonNull BaseWebView rootView,
      @NonNull BaseWebView bwvNewsTab) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
  }

  @Override
  @NonNull
  public BaseWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutWebInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutWebInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the web view itself. When attaching is requested, it
    // is done by hand just below.
    View root = inflater.inflate(R.layout.news_layout_web_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutWebInstanceBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds, which would otherwise build a binding around null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BaseWebView or a subclass of it.
    BaseWebView bwvNewsTab = (BaseWebView) rootView;

    return new NewsLayoutWebInstanceBinding((BaseWebView) rootView, bwvNewsTab);
  }
}
