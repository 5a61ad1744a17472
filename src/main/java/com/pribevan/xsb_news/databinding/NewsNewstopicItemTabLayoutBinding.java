/*
 * Binds a layout made of one RoundTextView, which getRoot returns and tvTab also holds. The
 * one-argument inflate forwards with no parent; the full inflate attaches through addView only
 * when asked, and bind checks and casts the root.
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
 * This is the Binding class for layout file news_newstopic_item_tab_layout.xml
 */
public final class NewsNewstopicItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsNewstopicItemTabLayoutBinding(@NonNull RoundTextView rootView,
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
  public static NewsNewstopicItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNewstopicItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps attachment under this method's control and makes the inflated view
    // the value passed to bind.
    View root = inflater.inflate(R.layout.news_newstopic_item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNewstopicItemTabLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter, since casting null
    // would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsNewstopicItemTabLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
