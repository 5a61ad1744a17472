/*
 * Wraps a FrameLayout header that includes two sub-layouts, a looping banner and a horizontal list
 * title, and exposes each of them as its own nested binding. bind finds each included root by id
 * and hands it to the matching binding's bind, which resolves that sub-layout's own children. The
 * outer root is exposed twice, as the root and as flParnetLayout.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemBannerHeaderNewstabViewpager2ThreePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewsItemBannerHeaderNewstabViewpager2Binding bannerLayout;

  @NonNull
  public final FrameLayout flParnetLayout;

  @NonNull
  public final NewsLayoutNewsListHorizontalTitleBinding newsListTitle;

  private NewsItemBannerHeaderNewstabViewpager2ThreePageBinding(@NonNull FrameLayout rootView,
      @NonNull NewsItemBannerHeaderNewstabViewpager2Binding bannerLayout,
      @NonNull FrameLayout flParnetLayout,
      @NonNull NewsLayoutNewsListHorizontalTitleBinding newsListTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.flParnetLayout = flParnetLayout;
    this.newsListTitle = newsListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabViewpager2ThreePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabViewpager2ThreePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_banner_header_newstab_viewpager2_three_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabViewpager2ThreePageBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      // Only the included root is checked here. Its inner views are checked by the nested bind on
      // the next step, and that call throws its own missing-view error, naming the inner id,
      // straight out of this method.
      View bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The banner is bound before news_list_title is looked up. A broken banner therefore fails
      // first, even if the title is also missing.
      NewsItemBannerHeaderNewstabViewpager2Binding bindingBannerLayout = NewsItemBannerHeaderNewstabViewpager2Binding.bind(bannerLayout);

      // flParnetLayout is not looked up by id. It is the root view itself cast to FrameLayout, so
      // it and getRoot() return the same object.
      FrameLayout flParnetLayout = (FrameLayout) rootView;

      id = R.id.news_list_title;
      View newsListTitle = rootView.findViewById(id);
      if (newsListTitle == null) {
        break missingId;
      }
      // The found title view is passed to the title binding's bind, and any exception it throws
      // propagates unchanged.
      NewsLayoutNewsListHorizontalTitleBinding bindingNewsListTitle = NewsLayoutNewsListHorizontalTitleBinding.bind(newsListTitle);

      return new NewsItemBannerHeaderNewstabViewpager2ThreePageBinding((FrameLayout) rootView,
          bindingBannerLayout, flParnetLayout, bindingNewsListTitle);
    }
    // Only the two outer lookups reach this line. Failures inside the nested bindings throw from
    // within those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
