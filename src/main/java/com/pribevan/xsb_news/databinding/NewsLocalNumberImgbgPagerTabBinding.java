/*
 * Wraps the news_local_number_imgbg_pager_tab layout, whose root ViewPagerTabLayout is the only
 * bound view and appears as both getRoot and vtlVTab. inflate builds it and bind casts the root
 * directly, so there is no id lookup or missing-view path.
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

public final class NewsLocalNumberImgbgPagerTabBinding implements ViewBinding {
  @NonNull
  private final ViewPagerTabLayout rootView;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  private NewsLocalNumberImgbgPagerTabBinding(@NonNull ViewPagerTabLayout rootView,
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
  public static NewsLocalNumberImgbgPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLocalNumberImgbgPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only provides layout params unless attachToParent
    // asks for the addView below.
    View root = inflater.inflate(R.layout.news_local_number_imgbg_pager_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLocalNumberImgbgPagerTabBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast below would pass it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; any other root class throws ClassCastException here.
    ViewPagerTabLayout vtlVTab = (ViewPagerTabLayout) rootView;

    return new NewsLocalNumberImgbgPagerTabBinding((ViewPagerTabLayout) rootView, vtlVTab);
  }
}
