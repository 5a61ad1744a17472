/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a plain View, both found by id.
 * The inflate overloads produce the tree detached, add it to parent on request, and then call
 * bind. bind checks the ids in order, rclNewsSearchCondition first, and the first one not found
 * becomes the resource name in the thrown NullPointerException.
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

/**
 * This is the Binding class for layout file news_popupwindow_layout_news_search.xml
 */
public final class NewsPopupwindowLayoutNewsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclNewsSearchCondition;

  /**
   * Typed only as View, so no cast to a narrower class is applied to this child.
   */
  @NonNull
  public final View viewSpace;

  private NewsPopupwindowLayoutNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclNewsSearchCondition, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.rclNewsSearchCondition = rclNewsSearchCondition;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopupwindowLayoutNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopupwindowLayoutNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attach is false; attaching happens
    // below.
    View root = inflater.inflate(R.layout.news_popupwindow_layout_news_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopupwindowLayoutNewsSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rcl_newsSearchCondition;
      RecyclerView rclNewsSearchCondition = rootView.findViewById(id);
      if (rclNewsSearchCondition == null) {
        break missingId;
      }

      // Reached only after the RecyclerView was found. If both ids are absent, the reported name
      // is rcl_newsSearchCondition.
      id = R.id.view_Space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, and
      // that happens only after both lookups have succeeded.
      return new NewsPopupwindowLayoutNewsSearchBinding((LinearLayout) rootView,
          rclNewsSearchCondition, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
