/*
 * Binds a layout whose root view is itself a RoundTextView, so it has no children to look up by
 * id. bind casts the given view once and stores that same object both as the root and as rtvMore.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsLocalnumberRecommendedClassificationItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvMore;

  private NewsItemNewsLocalnumberRecommendedClassificationItemBinding(
      @NonNull RoundTextView rootView, @NonNull RoundTextView rtvMore) {
    this.rootView = rootView;
    this.rtvMore = rtvMore;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendedClassificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendedClassificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_news_localnumber_recommended_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendedClassificationItemBinding bind(
      @NonNull View rootView) {
    // Without this check, a null view would pass both casts and be stored as null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a RoundTextView or this cast throws ClassCastException. No id is checked,
    // so any RoundTextView is accepted.
    RoundTextView rtvMore = (RoundTextView) rootView;

    // rootView and rtvMore refer to one object, so any change made through either field shows on
    // the other.
    return new NewsItemNewsLocalnumberRecommendedClassificationItemBinding((RoundTextView) rootView, rtvMore);
  }
}
