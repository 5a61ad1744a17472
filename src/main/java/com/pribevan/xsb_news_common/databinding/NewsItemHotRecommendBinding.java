/*
 * Gives typed access to the views of the news_item_hot_recommend layout. Both inflate overloads
 * end in bind, which finds each required child by id under a LinearLayout root and passes them all
 * to the private constructor, so every instance holds non-null views. When a lookup comes back
 * empty, bind throws a NullPointerException naming the missing resource, so removing or renaming
 * one of these ids in the layout fails at bind time instead of at first use.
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

import com.pribevan.mvp.widget.shadow.ShadowLayout;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemHotRecommendBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final NestedRecyclerView rcvRecommend;

  @NonNull
  public final ImageView recommendTitleImage;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final ShadowLayout shadowView;

  @NonNull
  public final AlignCornerTextView textTitle;

  private NewsItemHotRecommendBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull ImageView imageTop, @NonNull NestedRecyclerView rcvRecommend,
      @NonNull ImageView recommendTitleImage, @NonNull RoundTextView rtvMore,
      @NonNull ShadowLayout shadowView, @NonNull AlignCornerTextView textTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageTop = imageTop;
    this.rcvRecommend = rcvRecommend;
    this.recommendTitleImage = recommendTitleImage;
    this.rtvMore = rtvMore;
    this.shadowView = shadowView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout's own root rather than the parent,
    // while passing parent still gives that root layout params. Attaching then happens by hand, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.news_item_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHotRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that was not found;
    // if several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.rcv_recommend;
      NestedRecyclerView rcvRecommend = rootView.findViewById(id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_title_image;
      ImageView recommendTitleImage = rootView.findViewById(id);
      if (recommendTitleImage == null) {
        break missingId;
      }

      id = R.id.rtv_more;
      RoundTextView rtvMore = rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShadowLayout shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AlignCornerTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast comes only after all children are found; a root that is not a LinearLayout then
      // fails with ClassCastException instead of the missing-view message.
      return new NewsItemHotRecommendBinding((LinearLayout) rootView, dividerView, imageTop,
          rcvRecommend, recommendTitleImage, rtvMore, shadowView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
