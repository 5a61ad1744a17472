/*
 * Wraps the news_local_number_no_imgbg_pager_tab layout, a lone ViewPagerTabLayout exposed as both
 * getRoot and vtlVTab. It differs from the imgbg holder above only in the layout resource it
 * inflates. bind casts the root instead of searching by id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_news.R;

public final class NewsLocalNumberNoImgbgPagerTabBinding implements ViewBinding {
  @NonNull
  private final ViewPagerTabLayout rootView;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  private NewsLocalNumberNoImgbgPagerTabBinding(@NonNull ViewPagerTabLayout rootView,
      @NonNull ViewPagerTabLayout vtlVTab) {
    this.rootView = rootView;
    this.vtlVTab = vtlVTab;
  }

  @Override
  @NonNull
  public ViewPagerTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLocalNumberNoImgbgPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and attachToParent false, so the root has no
    // parent-derived layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLocalNumberNoImgbgPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_local_number_no_imgbg_pager_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLocalNumberNoImgbgPagerTabBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView, since casting null would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPagerTabLayout vtlVTab = (ViewPagerTabLayout) rootView;

    return new NewsLocalNumberNoImgbgPagerTabBinding((ViewPagerTabLayout) rootView, vtlVTab);
  }
}
