/*
 * Binds a layout whose root is a single RoundTextView, so the root and tvTab are the same view.
 * Both inflate overloads inflate without attaching, optionally add the result to a parent, and
 * then pass it to bind, which only casts the root.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

/**
 * This is the Binding class for layout file news_localnumber_list_item_tab_layout.xml
 */
public final class NewsLocalnumberListItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsLocalnumberListItemTabLayoutBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLocalnumberListItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLocalnumberListItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated view as the returned root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.news_localnumber_list_item_tab_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLocalnumberListItemTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the cast root doubles as tvTab, and a root of any other type
    // throws ClassCastException.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsLocalnumberListItemTabLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
