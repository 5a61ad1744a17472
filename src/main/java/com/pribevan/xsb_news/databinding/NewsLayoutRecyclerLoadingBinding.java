/*
 * Binds the news_layout_recycler_loading layout, a FrameLayout root holding a LoadingView and an
 * XRecyclerView. The root also serves as the flContent field. Both inflate overloads feed bind,
 * which casts the root first and then resolves the two children by id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutRecyclerLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, so this field and getRoot return the layout's top
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final XRecyclerView xrvData;

  private NewsLayoutRecyclerLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LoadingView lvLoading,
      @NonNull XRecyclerView xrvData) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.lvLoading = lvLoading;
    this.xrvData = xrvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutRecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutRecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.news_layout_recycler_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutRecyclerLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root is the content frame itself, so no lookup is done for it. A root that is not a
      // FrameLayout throws ClassCastException here, before any id is checked.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      // If lv_loading is present but xrv_data is not, id now holds R.id.xrv_data and the exception
      // names it.
      id = R.id.xrv_data;
      XRecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      return new NewsLayoutRecyclerLoadingBinding((FrameLayout) rootView, flContent, lvLoading,
          xrvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
