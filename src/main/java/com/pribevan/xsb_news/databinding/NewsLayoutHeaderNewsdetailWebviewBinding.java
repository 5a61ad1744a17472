/*
 * Binds a BaseNativeWebView from news_layout_header_newsdetail_webview. Unlike the other inflate
 * methods shown, this one always needs a parent. It lets the inflater add the layout's views into
 * that parent and then binds the parent itself, so getRoot returns the caller's container. bind
 * throws a NullPointerException naming bwv_news_detail when the web view cannot be found.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.webview.BaseNativeWebView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutHeaderNewsdetailWebviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseNativeWebView bwvNewsDetail;

  private NewsLayoutHeaderNewsdetailWebviewBinding(@NonNull View rootView,
      @NonNull BaseNativeWebView bwvNewsDetail) {
    this.rootView = rootView;
    this.bwvNewsDetail = bwvNewsDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutHeaderNewsdetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check makes a null parent fail with the message "parent" instead of failing
    // later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent. This is why bind
    // receives parent and not the return value.
    inflater.inflate(R.layout.news_layout_header_newsdetail_webview, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLayoutHeaderNewsdetailWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search covers the whole subtree of rootView, so the web view only needs to sit
      // somewhere below the container.
      id = R.id.bwv_news_detail;
      BaseNativeWebView bwvNewsDetail = rootView.findViewById(id);
      if (bwvNewsDetail == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new NewsLayoutHeaderNewsdetailWebviewBinding(rootView, bwvNewsDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
