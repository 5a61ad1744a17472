/*
 * Inflates the news_fragment_secondtab layout, or binds a view already inflated from it. Under a
 * FrameLayout root it exposes two content paths: a BaseWebView with its FrameLayout and a
 * ProgressBar, and an XRecyclerView with its own FrameLayout, plus a shared loading view. Both
 * inflate overloads end in bind, which resolves the six ids in a fixed order. bind returns only
 * when all six are found and otherwise throws naming the first one missing.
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
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentSecondtabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  @NonNull
  public final FrameLayout flRecylerView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final XRecyclerView xrvData;

  private NewsFragmentSecondtabBinding(@NonNull FrameLayout rootView,
      @NonNull BaseWebView bwvNewsTab, @NonNull FrameLayout flRecylerView,
      @NonNull FrameLayout flWeb, @NonNull LoadingView lvLoading, @NonNull ProgressBar pbLoad,
      @NonNull XRecyclerView xrvData) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
    this.flRecylerView = flRecylerView;
    this.flWeb = flWeb;
    this.lvLoading = lvLoading;
    this.pbLoad = pbLoad;
    this.xrvData = xrvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentSecondtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentSecondtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters while inflating; attaching follows separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment_secondtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentSecondtabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in field order: bwv_news_tab, fl_recylerView, fl_web, lv_loading, pb_load,
      // xrv_data. If pb_load and xrv_data are both absent, the exception names pb_load, the fifth
      // lookup.
      id = R.id.bwv_news_tab;
      BaseWebView bwvNewsTab = rootView.findViewById(id);
      if (bwvNewsTab == null) {
        break missingId;
      }

      // flRecylerView and flWeb share the FrameLayout type, so the type check at assignment cannot
      // tell them apart. Only the id decides which field each view lands in.
      id = R.id.fl_recylerView;
      FrameLayout flRecylerView = rootView.findViewById(id);
      if (flRecylerView == null) {
        break missingId;
      }

      id = R.id.fl_web;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.pb_load;
      // The view under pb_load must be a ProgressBar or a subclass of it, or this assignment
      // throws ClassCastException.
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.xrv_data;
      XRecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      // Needs a FrameLayout root; a root of any other class fails this cast.
      return new NewsFragmentSecondtabBinding((FrameLayout) rootView, bwvNewsTab, flRecylerView,
          flWeb, lvLoading, pbLoad, xrvData);
    }
    // id still holds the lookup that failed, and getResourceName makes it readable as
    // package:id/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
