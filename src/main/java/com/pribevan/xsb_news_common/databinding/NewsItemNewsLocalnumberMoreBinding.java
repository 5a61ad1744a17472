/*
 * Wraps the views of the news_item_news_localnumber_more layout: four included items, each exposed
 * as a NewsItemNewsLocalnumberMoreItemBinding, plus a LinearLayout, a RoundTextView and three
 * plain views. Either inflate overload ends in bind, which looks up item1 to item4 first and wraps
 * each in its nested binding as soon as it is found, then finds the remaining children. A missing
 * child stops bind with an exception naming it; otherwise the root, cast to LinearLayout, becomes
 * getRoot.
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

public final class NewsItemNewsLocalnumberMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each itemN field wraps a different included view, and its getRoot() returns that view, not
   * this binding's root.
   */
  @NonNull
  public final NewsItemNewsLocalnumberMoreItemBinding item1;

  @NonNull
  public final NewsItemNewsLocalnumberMoreItemBinding item2;

  @NonNull
  public final NewsItemNewsLocalnumberMoreItemBinding item3;

  @NonNull
  public final NewsItemNewsLocalnumberMoreItemBinding item4;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RoundTextView rtvMore;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private NewsItemNewsLocalnumberMoreBinding(@NonNull LinearLayout rootView,
      @NonNull NewsItemNewsLocalnumberMoreItemBinding item1,
      @NonNull NewsItemNewsLocalnumberMoreItemBinding item2,
      @NonNull NewsItemNewsLocalnumberMoreItemBinding item3,
      @NonNull NewsItemNewsLocalnumberMoreItemBinding item4, @NonNull LinearLayout llMore,
      @NonNull RoundTextView rtvMore, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.llMore = llMore;
    this.rtvMore = rtvMore;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLocalnumberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLocalnumberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; addView below attaches the root and requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.news_item_news_localnumber_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLocalnumberMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      // NewsItemNewsLocalnumberMoreItemBinding.bind casts its argument to LinearLayout. Each
      // included item's root must therefore be a LinearLayout, or this throws ClassCastException
      // instead of the missing-view exception.
      NewsItemNewsLocalnumberMoreItemBinding binding_item1 = NewsItemNewsLocalnumberMoreItemBinding.bind(item1);

      id = R.id.item2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      NewsItemNewsLocalnumberMoreItemBinding binding_item2 = NewsItemNewsLocalnumberMoreItemBinding.bind(item2);

      id = R.id.item3;
      View item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }
      NewsItemNewsLocalnumberMoreItemBinding binding_item3 = NewsItemNewsLocalnumberMoreItemBinding.bind(item3);

      id = R.id.item4;
      View item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }
      NewsItemNewsLocalnumberMoreItemBinding binding_item4 = NewsItemNewsLocalnumberMoreItemBinding.bind(item4);

      // Reached only when all four items were found and bound. Example: if item3 is absent, item1
      // and item2 are bound, id is R.id.item3 at the break, and ll_more onward are never searched.
      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rtv_more;
      RoundTextView rtvMore = rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new NewsItemNewsLocalnumberMoreBinding((LinearLayout) rootView, binding_item1,
          binding_item2, binding_item3, binding_item4, llMore, rtvMore, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
