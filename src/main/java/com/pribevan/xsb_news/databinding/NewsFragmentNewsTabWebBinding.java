/*
 * Binds the news_fragment_news_tab_web layout, a FrameLayout holding a web view, a loading view
 * and a progress bar. Each inflate overload ends in bind, which finds the three children in order
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsTabWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ProgressBar pbLoad;

  private NewsFragmentNewsTabWebBinding(@NonNull FrameLayout rootView,
      @NonNull BaseWebView bwvNewsTab, @NonNull LoadingView lvLoading,
      @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
    this.lvLoading = lvLoading;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsTabWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsTabWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root. When attachToParent is true, a null
    // parent makes the addView call throw.
    View root = inflater.inflate(R.layout.news_fragment_news_tab_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsTabWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bwv_news_tab;
      BaseWebView bwvNewsTab = rootView.findViewById(id);
      if (bwvNewsTab == null) {
        break missingId;
      }

      // This ID is also used by other layouts. Since findViewById searches only this root's
      // subtree, it returns the loading view of this layout.
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      // Looked up last, so it is reported only after the web view and loading view have been
      // found.
      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root class throws a ClassCastException
      // after the lookups have succeeded.
      return new NewsFragmentNewsTabWebBinding((FrameLayout) rootView, bwvNewsTab, lvLoading,
          pbLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
