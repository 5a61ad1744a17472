/*
 * Binds the views of the news_layout_recycler_loading_newstab layout to final fields, so callers
 * can reach them without repeated lookups. Each inflate overload inflates the layout and passes
 * the root to bind. bind looks up ten views by id in a fixed order and stops at the first one
 * missing. On success the root is cast to FrameLayout and every reference goes through the private
 * constructor, so an instance exists only when all ten views were found.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.widget.NoScrollViewPager;
import com.pribevan.xsb_news.R;

public final class NewsLayoutRecyclerLoadingNewstabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as FrameLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flRecylerView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final NoScrollViewPager mvpNews;

  @NonNull
  public final NewsListPlaceholderView npvPlaceHolder;

  /**
   * The three ViewStub fields hold the stubs found at bind time. Once a stub is inflated, ViewStub
   * replaces itself in its parent, so the stored reference no longer points at an attached view.
   */
  @NonNull
  public final ViewStub vsHomeTabFragment;

  @NonNull
  public final ViewStub vsSecondTabFragment;

  @NonNull
  public final ViewStub vsWeb;

  @NonNull
  public final XRecyclerView xrvData;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private NewsLayoutRecyclerLoadingNewstabBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flRecylerView,
      @NonNull FrameLayout flTab, @NonNull LoadingView lvLoading,
      @NonNull NoScrollViewPager mvpNews, @NonNull NewsListPlaceholderView npvPlaceHolder,
      @NonNull ViewStub vsHomeTabFragment, @NonNull ViewStub vsSecondTabFragment,
      @NonNull ViewStub vsWeb, @NonNull XRecyclerView xrvData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flRecylerView = flRecylerView;
    this.flTab = flTab;
    this.lvLoading = lvLoading;
    this.mvpNews = mvpNews;
    this.npvPlaceHolder = npvPlaceHolder;
    this.vsHomeTabFragment = vsHomeTabFragment;
    this.vsSecondTabFragment = vsSecondTabFragment;
    this.vsWeb = vsWeb;
    this.xrvData = xrvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutRecyclerLoadingNewstabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * A parent passed with false still lets the inflater build the root's layout params from it
   * without adding the root.
   */
  @NonNull
  public static NewsLayoutRecyclerLoadingNewstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_recycler_loading_newstab, parent, false);
    // Attaching is done by hand because the inflater's attach form would return the parent rather
    // than the layout root. This way bind always receives the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutRecyclerLoadingNewstabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // For example, if appBar and fl_recylerView are found but fl_tab is absent, id equals
    // R.id.fl_tab at the break, and the message names that resource.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_recylerView;
      FrameLayout flRecylerView = rootView.findViewById(id);
      if (flRecylerView == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.mvp_news;
      NoScrollViewPager mvpNews = rootView.findViewById(id);
      if (mvpNews == null) {
        break missingId;
      }

      id = R.id.npv_placeHolder;
      NewsListPlaceholderView npvPlaceHolder = rootView.findViewById(id);
      if (npvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.vs_homeTabFragment;
      ViewStub vsHomeTabFragment = rootView.findViewById(id);
      if (vsHomeTabFragment == null) {
        break missingId;
      }

      id = R.id.vs_secondTabFragment;
      ViewStub vsSecondTabFragment = rootView.findViewById(id);
      if (vsSecondTabFragment == null) {
        break missingId;
      }

      id = R.id.vs_web;
      ViewStub vsWeb = rootView.findViewById(id);
      if (vsWeb == null) {
        break missingId;
      }

      id = R.id.xrv_data;
      XRecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new NewsLayoutRecyclerLoadingNewstabBinding((FrameLayout) rootView, appBar,
          flRecylerView, flTab, lvLoading, mvpNews, npvPlaceHolder, vsHomeTabFragment,
          vsSecondTabFragment, vsWeb, xrvData);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
