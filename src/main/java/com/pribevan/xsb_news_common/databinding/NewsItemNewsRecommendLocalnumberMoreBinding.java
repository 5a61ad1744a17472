/*
 * Wraps the news_item_news_recommend_localnumber_more layout, a LinearLayout root holding a
 * RecyclerView and a ViewStub, in typed fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which finds each required child by ID and then calls the private
 * constructor, so bind is the only way to build an instance.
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

public final class NewsItemNewsRecommendLocalnumberMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsRecommendLocalnumberMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRecommend, @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.rcvRecommend = rcvRecommend;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsRecommendLocalnumberMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsRecommendLocalnumberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.news_item_news_recommend_localnumber_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsRecommendLocalnumberMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just searched, so the error names the
    // first missing view.
    missingId: {
      id = R.id.rcv_recommend;
      RecyclerView rcvRecommend = rootView.findViewById(id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new NewsItemNewsRecommendLocalnumberMoreBinding((LinearLayout) rootView, rcvRecommend,
          vsTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
