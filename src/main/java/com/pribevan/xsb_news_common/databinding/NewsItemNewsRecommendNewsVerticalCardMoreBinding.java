/*
 * Binds the news_item_news_recommend_news_vertical_card_more layout. Its LinearLayout root holds
 * two RoundTextViews, a top image, an AlignCornerTextView title, a NestedRecyclerView, two plain
 * Views and an included block, which is exposed as its own NewsLayoutNewsListZanBinding. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up eight children in
 * a fixed order and fails on the first one that is absent. The private constructor only stores
 * what bind found.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemNewsRecommendNewsVerticalCardMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView composeTagTv;

  @NonNull
  public final ImageView imgTop;

  /**
   * Holds the nested binding built from the view found at ll_zan, not that view itself, so the
   * included layout's children are reached through this binding's own fields.
   */
  @NonNull
  public final NewsLayoutNewsListZanBinding llZan;

  @NonNull
  public final NestedRecyclerView rcvRecommendCard;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final AlignCornerTextView tvTitle;

  @NonNull
  public final View viewBgWhite;

  @NonNull
  public final View viewLineTop;

  private NewsItemNewsRecommendNewsVerticalCardMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView composeTagTv, @NonNull ImageView imgTop,
      @NonNull NewsLayoutNewsListZanBinding llZan,
      @NonNull NestedRecyclerView rcvRecommendCard, @NonNull RoundTextView rtvMore,
      @NonNull AlignCornerTextView tvTitle, @NonNull View viewBgWhite,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.composeTagTv = composeTagTv;
    this.imgTop = imgTop;
    this.llZan = llZan;
    this.rcvRecommendCard = rcvRecommendCard;
    this.rtvMore = rtvMore;
    this.tvTitle = tvTitle;
    this.viewBgWhite = viewBgWhite;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsRecommendNewsVerticalCardMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsRecommendNewsVerticalCardMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Because attachToRoot is
    // false, the addView below is the only attach, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_news_recommend_news_vertical_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsRecommendNewsVerticalCardMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view not found. Checks
    // run in field order. For example, if both imgTop and tv_title are absent, only imgTop is
    // reported.
    missingId: {
      id = R.id.compose_tag_tv;
      RoundTextView composeTagTv = rootView.findViewById(id);
      if (composeTagTv == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      // Fetched as a plain View because only its subtree is needed. It reaches the included
      // layout's bind only after this null check, so that bind never receives null.
      View llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }
      NewsLayoutNewsListZanBinding binding_llZan = NewsLayoutNewsListZanBinding.bind(llZan);

      id = R.id.rcv_recommendCard;
      NestedRecyclerView rcvRecommendCard = rootView.findViewById(id);
      if (rcvRecommendCard == null) {
        break missingId;
      }

      id = R.id.rtv_more;
      RoundTextView rtvMore = rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlignCornerTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_white;
      View viewBgWhite = rootView.findViewById(id);
      if (viewBgWhite == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The nested binding, not the raw
      // ll_zan view, is what gets stored.
      return new NewsItemNewsRecommendNewsVerticalCardMoreBinding((LinearLayout) rootView,
          composeTagTv, imgTop, binding_llZan, rcvRecommendCard, rtvMore, tvTitle, viewBgWhite,
          viewLineTop);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
