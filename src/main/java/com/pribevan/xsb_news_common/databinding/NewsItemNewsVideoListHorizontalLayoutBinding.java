/*
 * Binds news_item_news_video_list_horizontal_layout, a LinearLayout root with two ViewStubs and a
 * RecyclerView. Both inflate overloads inflate the layout and route the root through bind. bind
 * checks the three IDs in order and throws on the first one absent, otherwise it stores them via
 * the private constructor.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsVideoListHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself. Once a ViewStub is inflated it leaves the hierarchy, so the content it
   * creates comes from the stub's inflate() result, not from this field.
   */
  @NonNull
  public final ViewStub vsBottomTitle;

  @NonNull
  public final ViewStub vsTopTitle;

  @NonNull
  public final RecyclerView xrvItemNews;

  private NewsItemNewsVideoListHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub vsBottomTitle, @NonNull ViewStub vsTopTitle,
      @NonNull RecyclerView xrvItemNews) {
    this.rootView = rootView;
    this.vsBottomTitle = vsBottomTitle;
    this.vsTopTitle = vsTopTitle;
    this.xrvItemNews = xrvItemNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsVideoListHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsVideoListHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by addView below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_video_list_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsVideoListHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out the error code knows which
    // view was missing. For example, a layout lacking vs_topTitle fails there and never looks up
    // xrv_item_news.
    missingId: {
      id = R.id.vs_bottomTitle;
      ViewStub vsBottomTitle = rootView.findViewById(id);
      if (vsBottomTitle == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      id = R.id.xrv_item_news;
      RecyclerView xrvItemNews = rootView.findViewById(id);
      if (xrvItemNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new NewsItemNewsVideoListHorizontalLayoutBinding((LinearLayout) rootView,
          vsBottomTitle, vsTopTitle, xrvItemNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
