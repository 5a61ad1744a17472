/*
 * Holds typed references to the views of the recommend webview list item, whose root is a
 * NewsListItemWebViewParent containing a ViewStub and a BaseWebView. inflate builds the layout and
 * hands it to bind. bind checks the two children by id and throws naming the first one that is
 * absent.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.NewsListItemWebViewParent;

public final class NewsItemNewsListRecommendWebviewItemBinding implements ViewBinding {
  @NonNull
  private final NewsListItemWebViewParent rootView;

  /**
   * This field is the root view itself, not a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NewsListItemWebViewParent llWebContent;

  @NonNull
  public final ViewStub vsTopTitle;

  @NonNull
  public final BaseWebView webView;

  private NewsItemNewsListRecommendWebviewItemBinding(@NonNull NewsListItemWebViewParent rootView,
      @NonNull NewsListItemWebViewParent llWebContent, @NonNull ViewStub vsTopTitle,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.llWebContent = llWebContent;
    this.vsTopTitle = vsTopTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NewsListItemWebViewParent getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListRecommendWebviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListRecommendWebviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is passed only for layout params. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_news_list_recommend_webview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListRecommendWebviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id lookup, so a root of another type fails with
      // ClassCastException before the id checks run.
      NewsListItemWebViewParent llWebContent = (NewsListItemWebViewParent) rootView;
      // The order is vs_topTitle first, then webView; whichever is missing first is the one
      // reported.
      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new NewsItemNewsListRecommendWebviewItemBinding((NewsListItemWebViewParent) rootView, llWebContent,
          vsTopTitle, webView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
