/*
 * Holds typed references to the views of the horizontal recommend-forum list item: a LinearLayout
 * root with a title row, a MarqueeRecyclerView and two RoundTextViews. It has the same shape as
 * the vertical variant except for the recycler type. inflate creates the layout and passes its
 * root to bind. bind resolves the four children by id and either returns a holder or throws naming
 * the first child it could not find.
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
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerView;

public final class NewsItemNewsListRecommendForumItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleMore;

  @NonNull
  public final MarqueeRecyclerView rlvRecommendForum;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView tvMore;

  private NewsItemNewsListRecommendForumItemHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleMore, @NonNull MarqueeRecyclerView rlvRecommendForum,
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
  public static NewsItemNewsListRecommendForumItemHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListRecommendForumItemHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only lends layout params, and
    // attaching happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_recommend_forum_item_horizontal,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListRecommendForumItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the failing one. For
    // example, if rtv_title is absent, the first two lookups succeed and the exception names
    // rtv_title.
    missingId: {
      id = R.id.ll_TitleMore;
      LinearLayout llTitleMore = rootView.findViewById(id);
      if (llTitleMore == null) {
        break missingId;
      }

      id = R.id.rlv_recommend_forum;
      // The child with this id must be a MarqueeRecyclerView. findViewById is generic, so a
      // different view type here surfaces as ClassCastException on assignment rather than as a
      // null.
      MarqueeRecyclerView rlvRecommendForum = rootView.findViewById(id);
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

      // The root cast to LinearLayout throws ClassCastException if bind receives another root
      // type.
      return new NewsItemNewsListRecommendForumItemHorizontalBinding((LinearLayout) rootView, llTitleMore,
          rlvRecommendForum, rtvTitle, tvMore);
    }
    // The numeric id is resolved to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
