/*
 * Connects code to the news_item_search_result_service layout: a LinearLayout root with a
 * CircleImageView civImg and a RoundTextView tvTitle. inflate builds the tree, and bind resolves
 * the two children in that order, so when both are missing the exception reports civ_img, not
 * tv_title. On success, getRoot and the two public fields all refer to views of the same inflated
 * tree.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemSearchResultServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsItemSearchResultServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civImg, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSearchResultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSearchResultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.news_item_search_result_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSearchResultServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, not only its direct children. The
      // order of these checks therefore only decides which id is reported when several are absent.
      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemSearchResultServiceBinding((LinearLayout) rootView, civImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
