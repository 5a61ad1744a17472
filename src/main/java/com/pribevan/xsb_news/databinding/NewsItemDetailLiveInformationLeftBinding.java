/*
 * Binds the news_item_detail_live_information_left layout, whose root is a LinearLayout, and
 * exposes its single required ImageView child. inflate creates the view and passes it to bind.
 * bind looks up img_timeLine and either builds the binding or throws a NullPointerException that
 * names that id.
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

import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, and non-null in every constructed instance.
   */
  @NonNull
  public final ImageView imgTimeLine;

  private NewsItemDetailLiveInformationLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTimeLine) {
    this.rootView = rootView;
    this.imgTimeLine = imgTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root reaches bind. A given parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_left, parent, false);
    // A null parent cannot be used when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationLeftBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    // With only one lookup, a break always leaves id equal to R.id.img_timeLine.
    missingId: {
      id = R.id.img_timeLine;
      ImageView imgTimeLine = rootView.findViewById(id);
      if (imgTimeLine == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the child is found, so a root of the wrong type throws
      // ClassCastException here.
      return new NewsItemDetailLiveInformationLeftBinding((LinearLayout) rootView, imgTimeLine);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
