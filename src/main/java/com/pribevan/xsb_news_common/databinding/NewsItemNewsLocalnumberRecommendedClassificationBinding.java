/*
 * Inflates the recommended-classification layout, optionally adding it to a parent, and exposes
 * its inner LinearLayout container and two RoundTextView children as final fields. bind looks the
 * three children up in declaration order and stops at the first one absent. So only that one view
 * is reported, even when several are missing. Only when all three resolve does it wrap them
 * together with the root. getRoot then returns the same LinearLayout that was handed to bind.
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

public final class NewsItemNewsLocalnumberRecommendedClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocalNumberRecommendedClassification;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final RoundTextView tvLocalNumberAttention;

  private NewsItemNewsLocalnumberRecommendedClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocalNumberRecommendedClassification,
      @NonNull RoundTextView rtvMore, @NonNull RoundTextView tvLocalNumberAttention) {
    this.rootView = rootView;
    this.llLocalNumberRecommendedClassification = llLocalNumberRecommendedClassification;
    this.rtvMore = rtvMore;
    this.tvLocalNumberAttention = tvLocalNumberAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendedClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from a container until one is
    // added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendedClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. attachToRoot stays false so the call
    // returns the inflated view, not the parent.
    View root = inflater.inflate(R.layout.news_item_news_localnumber_recommended_classification, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. A null parent with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendedClassificationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks to the throw below the block, skipping the constructor. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ll_localNumberRecommendedClassification;
      LinearLayout llLocalNumberRecommendedClassification = rootView.findViewById(id);
      if (llLocalNumberRecommendedClassification == null) {
        break missingId;
      }

      id = R.id.rtv_more;
      RoundTextView rtvMore = rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.tv_LocalNumberAttention;
      RoundTextView tvLocalNumberAttention = rootView.findViewById(id);
      if (tvLocalNumberAttention == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new NewsItemNewsLocalnumberRecommendedClassificationBinding((LinearLayout) rootView,
          llLocalNumberRecommendedClassification, rtvMore, tvLocalNumberAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name of the
    // first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
