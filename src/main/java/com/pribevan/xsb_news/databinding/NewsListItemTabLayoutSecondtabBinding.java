/*
 * Wraps the news_list_item_tab_layout_secondtab layout, a lone RoundTextView that is both the root
 * and tvTab. Its shape matches the other single-view tab holders above; only the layout resource
 * it inflates differs.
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

public final class NewsListItemTabLayoutSecondtabBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsListItemTabLayoutSecondtabBinding(@NonNull RoundTextView rootView,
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
  public static NewsListItemTabLayoutSecondtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemTabLayoutSecondtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the caller decides on attaching; the parent only lends layout params.
    View root = inflater.inflate(R.layout.news_list_item_tab_layout_secondtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemTabLayoutSecondtabBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, because the cast and constructor below would otherwise accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab and getRoot return the same object. A root of another class throws ClassCastException
    // here.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsListItemTabLayoutSecondtabBinding((RoundTextView) rootView, tvTab);
  }
}
