/*
 * Binds the news_item_underfloor_recommend_layout layout: an ImageView imgTop and a RoundTextView
 * tvTitle inside a LinearLayout root. Both inflate paths funnel into bind, which fetches imgTop
 * and then tvTitle by id. It either returns a binding with both set or throws naming the first
 * missing id. Because the fields are public and final, callers can read them for each item without
 * repeating findViewById.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemUnderfloorRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsItemUnderfloorRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTop, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemUnderfloorRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemUnderfloorRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_underfloor_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemUnderfloorRecommendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      // A missing tvTitle is reported only after imgTop was found. If both are absent, the message
      // names imgTop, because that check runs first.
      id = R.id.tvTitle;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemUnderfloorRecommendLayoutBinding((LinearLayout) rootView, imgTop, tvTitle);
    }
    // id here is always one of the two R.id values assigned above, so getResourceName receives a
    // resource id this app defines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
