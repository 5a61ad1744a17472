/*
 * Binds a layout whose only named view is its LinearLayout root, exposed both through getRoot()
 * and as llItemPager. There are no child lookups, so bind cannot fail on a missing id. It only
 * checks for a null root and casts it.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsListHorizontalViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemPager;

  private NewsLayoutNewsListHorizontalViewpagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemPager) {
    this.rootView = rootView;
    this.llItemPager = llItemPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only informs layout params; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.news_layout_news_list_horizontal_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalViewpagerItemBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a binding with a null root from
    // being built; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llItemPager and rootView end up as the same object, and a root of any other type throws
    // ClassCastException here.
    LinearLayout llItemPager = (LinearLayout) rootView;

    return new NewsLayoutNewsListHorizontalViewpagerItemBinding((LinearLayout) rootView,
        llItemPager);
  }
}
