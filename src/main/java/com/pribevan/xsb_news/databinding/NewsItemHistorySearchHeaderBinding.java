/*
 * Binds the news_item_history_search_header layout: a FrameLayout root with two RoundTextViews
 * under img_clear_History and tv_title. Callers get an instance from inflate, which builds the
 * tree, or from bind, which accepts an existing one. Both paths end in bind's lookups, so no
 * instance exists with a missing child.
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

public final class NewsItemHistorySearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the findViewById result to a RoundTextView, so a view of another class under
   * img_clear_History throws ClassCastException there.
   */
  @NonNull
  public final RoundTextView imgClearHistory;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsItemHistorySearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView imgClearHistory, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHistorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHistorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_history_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHistorySearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // img_clear_History is checked before tv_title. When both are absent, the exception names
      // img_clear_History.
      id = R.id.img_clear_History;
      RoundTextView imgClearHistory = rootView.findViewById(id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemHistorySearchHeaderBinding((FrameLayout) rootView, imgClearHistory,
          tvTitle);
    }
    // The id here is whichever constant was assigned just before the failing lookup, resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
