/*
 * Binds news_item_localnumber_pager, a LinearLayout root holding one RecyclerView with id
 * xrv_data. inflate creates the tree and passes it to bind. bind requires that RecyclerView and
 * returns an instance exposing it.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsItemLocalnumberPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is exposed as found. Nothing here sets an adapter or layout manager, so
   * callers must set them.
   */
  @NonNull
  public final RecyclerView xrvData;

  private NewsItemLocalnumberPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView xrvData) {
    this.rootView = rootView;
    this.xrvData = xrvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLocalnumberPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLocalnumberPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching happens only through the explicit addView, and
    // only when requested.
    View root = inflater.inflate(R.layout.news_item_localnumber_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLocalnumberPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.xrv_data;
      RecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the lookup. A different root type throws
      // ClassCastException here.
      return new NewsItemLocalnumberPagerBinding((LinearLayout) rootView, xrvData);
    }
    // Only xrv_data is checked, so any failure message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
