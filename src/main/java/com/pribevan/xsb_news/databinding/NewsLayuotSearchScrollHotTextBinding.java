/*
 * Wraps the news_layuot_search_scroll_hot_text layout, whose root is itself the only bound view, a
 * RoundTextView. inflate builds the tree and passes it to bind, which does no id lookup and simply
 * casts the root.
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

public final class NewsLayuotSearchScrollHotTextBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvSearchCircle;

  private NewsLayuotSearchScrollHotTextBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvSearchCircle) {
    this.rootView = rootView;
    this.rtvSearchCircle = rtvSearchCircle;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayuotSearchScrollHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayuotSearchScrollHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layuot_search_scroll_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayuotSearchScrollHotTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding whose fields
    // are null. Failing here surfaces the problem at the call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rtvSearchCircle and the root are the same object, so changes through either field affect one
    // view. A root of any other type throws ClassCastException here.
    RoundTextView rtvSearchCircle = (RoundTextView) rootView;

    return new NewsLayuotSearchScrollHotTextBinding((RoundTextView) rootView, rtvSearchCircle);
  }
}
