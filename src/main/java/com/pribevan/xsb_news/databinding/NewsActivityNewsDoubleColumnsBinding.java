/*
 * Binds the news_activity_news_double_columns layout, a LinearLayout root holding a content
 * FrameLayout and a title view, either by inflating it or by binding an existing hierarchy. bind
 * checks both ids in order and throws NullPointerException naming the first one missing.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDoubleColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed only as View, so any view class carrying xsb_view_title satisfies bind; code needing
   * specific behaviour must cast it itself.
   */
  @NonNull
  public final View xsbViewTitle;

  private NewsActivityNewsDoubleColumnsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View xsbViewTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDoubleColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDoubleColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.news_activity_news_double_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDoubleColumnsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      View xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsActivityNewsDoubleColumnsBinding((LinearLayout) rootView, flContent,
          xsbViewTitle);
    }
    // If fl_content is absent the lookup of xsb_view_title never runs, so the message names
    // fl_content even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
