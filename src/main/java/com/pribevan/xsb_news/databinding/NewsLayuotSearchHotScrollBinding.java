/*
 * Wraps the news_layuot_search_hot_scroll layout so callers reach its image and text-switcher
 * children through fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id, casts the root to LinearLayout
 * and builds the holder. bind can also be called on a tree that already exists.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsLayuotSearchHotScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearchBar;

  @NonNull
  public final TextSwitcher textSearchSwitcher;

  private NewsLayuotSearchHotScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearchBar, @NonNull TextSwitcher textSearchSwitcher) {
    this.rootView = rootView;
    this.imgSearchBar = imgSearchBar;
    this.textSearchSwitcher = textSearchSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayuotSearchHotScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayuotSearchHotScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the root
    // stays detached. It is added below only when asked, so a null parent works when
    // attachToParent is false but fails on addView when it is true.
    View root = inflater.inflate(R.layout.news_layuot_search_hot_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayuotSearchHotScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.imgSearchBar;
      ImageView imgSearchBar = rootView.findViewById(id);
      if (imgSearchBar == null) {
        break missingId;
      }

      id = R.id.textSearchSwitcher;
      TextSwitcher textSearchSwitcher = rootView.findViewById(id);
      if (textSearchSwitcher == null) {
        break missingId;
      }

      return new NewsLayuotSearchHotScrollBinding((LinearLayout) rootView, imgSearchBar,
          textSearchSwitcher);
    }
    // Only reached through a break, so id holds the first id not found, in lookup order. For
    // example, a tree lacking both children reports imgSearchBar, because the switcher is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
