/*
 * Holds typed references to the views of the recommend-forum list item, whose root is a
 * LinearLayout with a title row, a NestedRecyclerView and two RoundTextViews. Callers either
 * inflate the layout, which hands the new root to bind, or call bind on an existing view. bind
 * looks up all four children by id and builds the holder only when every one is found.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemNewsListRecommendForumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleMore;

  @NonNull
  public final NestedRecyclerView rlvRecommendForum;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView tvMore;

  private NewsItemNewsListRecommendForumItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleMore, @NonNull NestedRecyclerView rlvRecommendForum,
      @NonNull RoundTextView rtvTitle, @NonNull RoundTextView tvMore) {
    this.rootView = rootView;
    this.llTitleMore = llTitleMore;
    this.rlvRecommendForum = rlvRecommendForum;
    this.rtvTitle = rtvTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListRecommendForumItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListRecommendForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. When
    // attachToParent is true the parent must be non-null, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.news_item_news_list_recommend_forum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListRecommendForumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so a break leaves id naming the first
    // absent child, checked in the order ll_TitleMore, rlv_recommend_forum, rtv_title, tv_more.
    missingId: {
      id = R.id.ll_TitleMore;
      LinearLayout llTitleMore = rootView.findViewById(id);
      if (llTitleMore == null) {
        break missingId;
      }

      id = R.id.rlv_recommend_forum;
      NestedRecyclerView rlvRecommendForum = rootView.findViewById(id);
      if (rlvRecommendForum == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RoundTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new NewsItemNewsListRecommendForumItemBinding((LinearLayout) rootView, llTitleMore,
          rlvRecommendForum, rtvTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
