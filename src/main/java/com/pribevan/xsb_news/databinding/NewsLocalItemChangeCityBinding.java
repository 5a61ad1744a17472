/*
 * Wraps the news_local_item_change_city layout, a FrameLayout containing a RoundTextView and a
 * plain View. Both inflate forms go through bind, which finds the two children by id and stops at
 * the first missing one. It casts the root to FrameLayout when building the holder.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsLocalItemChangeCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView rtvCity;

  @NonNull
  public final View viewLine;

  private NewsLocalItemChangeCityBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView rtvCity, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rtvCity = rtvCity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLocalItemChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLocalItemChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params here; attaching is the separate
    // step below.
    View root = inflater.inflate(R.layout.news_local_item_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLocalItemChangeCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // rtv_City is looked up before view_line, so if both are missing the error names rtv_City.
      // viewLine needs no narrower type than View.
      id = R.id.rtv_City;
      RoundTextView rtvCity = rootView.findViewById(id);
      if (rtvCity == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new NewsLocalItemChangeCityBinding((FrameLayout) rootView, rtvCity, viewLine);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
