/*
 * Binds news_item_recommend_localnumber, a LinearLayout root holding a RecyclerView and two
 * RoundTextViews. Both inflate overloads inflate the layout and hand the root to bind. bind
 * requires all three children and reports the first one missing. The private constructor is
 * reached only through bind.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemRecommendLocalnumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final RoundTextView rtvChange;

  @NonNull
  public final RoundTextView tvAttention;

  private NewsItemRecommendLocalnumberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRecommend, @NonNull RoundTextView rtvChange,
      @NonNull RoundTextView tvAttention) {
    this.rootView = rootView;
    this.rcvRecommend = rcvRecommend;
    this.rtvChange = rtvChange;
    this.tvAttention = tvAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRecommendLocalnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRecommendLocalnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching is left to addView below, which
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_recommend_localnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRecommendLocalnumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each failed null check breaks out with id set to
    // the ID just searched, so the code after the block names exactly that view. Lookups run
    // rcv_recommend, rtv_change, tv_attention.
    missingId: {
      id = R.id.rcv_recommend;
      RecyclerView rcvRecommend = rootView.findViewById(id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.rtv_change;
      RoundTextView rtvChange = rootView.findViewById(id);
      if (rtvChange == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      RoundTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NewsItemRecommendLocalnumberBinding((LinearLayout) rootView, rcvRecommend,
          rtvChange, tvAttention);
    }
    // Only the first missing ID in lookup order reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
