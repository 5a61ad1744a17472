/*
 * Binds news_item_hot_search_header, a FrameLayout root holding one RoundTextView with id
 * tv_title. inflate creates the tree and defers to bind. bind requires that child and returns an
 * instance holding both views.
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

public final class NewsItemHotSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsItemHotSearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHotSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are built for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHotSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_hot_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHotSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast follows the lookup. A root that is not a FrameLayout throws ClassCastException
      // even when tv_title was found.
      return new NewsItemHotSearchHeaderBinding((FrameLayout) rootView, tvTitle);
    }
    // Only tv_title is checked, so a failure always reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
