/*
 * Ties the root LinearLayout of the horizontal recommend loop item to four child views: a
 * LinearLayout, a MarqueeRecyclerView and two ViewStubs. Callers can inflate the layout, which
 * hands the new root to bind, or can pass a root they already have straight to bind. bind looks up
 * each child by id once and keeps it in a final field, so later code reads fields instead of
 * searching the tree again.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerView;

public final class NewsItemNewsListHorizontalRecommendLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final MarqueeRecyclerView marqueeRecyclerViewHorizontal;

  @NonNull
  public final ViewStub vsBottomTitle;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListHorizontalRecommendLoopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPoint, @NonNull MarqueeRecyclerView marqueeRecyclerViewHorizontal,
      @NonNull ViewStub vsBottomTitle, @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.marqueeRecyclerViewHorizontal = marqueeRecyclerViewHorizontal;
    this.vsBottomTitle = vsBottomTitle;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListHorizontalRecommendLoopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListHorizontalRecommendLoopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.news_item_news_list_horizontal_recommend_loop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListHorizontalRecommendLoopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // findViewById also searches descendants of rootView. Checks run in this order and the first
    // null leaves the block, so if both ll_point and vs_topTitle are missing, only ll_point is
    // named.
    missingId: {
      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.marqueeRecyclerView_horizontal;
      MarqueeRecyclerView marqueeRecyclerViewHorizontal = rootView.findViewById(id);
      if (marqueeRecyclerViewHorizontal == null) {
        break missingId;
      }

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

      // A rootView that is not a LinearLayout fails here with a ClassCastException, even when all
      // four ids were found.
      return new NewsItemNewsListHorizontalRecommendLoopBinding((LinearLayout) rootView, llPoint,
          marqueeRecyclerViewHorizontal, vsBottomTitle, vsTopTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
