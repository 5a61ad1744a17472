/*
 * Wraps one inflated recommend-item layout and exposes its header image, choose image and name
 * text as typed final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by id in a fixed order and builds the holder only
 * when all three exist; otherwise it throws, naming the missing view.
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

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsLocalnumberRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final RoundTextView tvName;

  private NewsItemNewsLocalnumberRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView imgChoose,
      @NonNull RoundTextView tvName) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imgChoose = imgChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater ignores the root's layout_ attributes.
    // Callers that need those should use the three-argument overload with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. In that case LayoutInflater returns
    // the inflated view itself rather than the parent, and bind needs that view as its root.
    // Passing the parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.news_item_news_localnumber_recommend_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLocalnumberRecommendItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.img_choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RoundTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NewsItemNewsLocalnumberRecommendItemBinding((LinearLayout) rootView, civHeader,
          imgChoose, tvName);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, it
    // gives a name ending in id/img_choose when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
