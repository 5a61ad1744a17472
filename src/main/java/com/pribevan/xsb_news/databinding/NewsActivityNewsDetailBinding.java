/*
 * Wraps the news_activity_news_detail layout: a LinearLayout root holding a title view, a content
 * FrameLayout, a loading view, a RoundTextView and an XRecyclerView. inflate creates the tree, and
 * bind finds the five children by ID in a fixed order, building the holder only when all of them
 * are present. A missing child stops the search, so later IDs are not checked and only the first
 * absence appears in the exception.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RoundTextView rtvVideoTitle;

  @NonNull
  public final XRecyclerView xrvData;

  @NonNull
  public final TitleView xsbViewTitle;

  private NewsActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LoadingView lvLoading,
      @NonNull RoundTextView rtvVideoTitle, @NonNull XRecyclerView xrvData,
      @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.lvLoading = lvLoading;
    this.rtvVideoTitle = rtvVideoTitle;
    this.xrvData = xrvData;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching separately keeps bind working on this
    // layout's root.
    View root = inflater.inflate(R.layout.news_activity_news_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Unlike the community video binding, fl_content here is a child found by ID rather than the
      // root itself.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rtv_video_title;
      RoundTextView rtvVideoTitle = rootView.findViewById(id);
      if (rtvVideoTitle == null) {
        break missingId;
      }

      id = R.id.xrv_data;
      XRecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsActivityNewsDetailBinding((LinearLayout) rootView, flContent, lvLoading,
          rtvVideoTitle, xrvData, xsbViewTitle);
    }
    // For example, if only xsb_view_title is absent, all four earlier lookups succeed and id is
    // R.id.xsb_view_title when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
