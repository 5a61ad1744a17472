/*
 * Binds the news_activity_newslocalnumber_detail_new layout to one holder with a FrameLayout root.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up seven
 * required children by id in a fixed order and passes them to the private constructor. Callers
 * then read the public final fields instead of calling findViewById themselves. If any lookup
 * fails, no holder is created and a NullPointerException names that view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewslocalnumberDetailNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager vpTab;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  @NonNull
  public final TitleView xsbViewTitle;

  /**
   * Private because only bind calls it, and bind calls it only after every lookup returned
   * non-null, so no field is ever null.
   */
  private NewsActivityNewslocalnumberDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LoadingView lvLoading, @NonNull Toolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager vpTab,
      @NonNull ViewPagerTabLayout vtlVTab, @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lvLoading = lvLoading;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.vpTab = vpTab;
    this.vtlVTab = vtlVTab;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewslocalnumberDetailNewBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewslocalnumberDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_newslocalnumber_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewslocalnumberDetailNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // Because the lookups run in order, the exception names the first absent view. For example, if
    // vp_tab and xsb_view_title are both absent, only vp_tab is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vp_tab;
      ViewPager vpTab = rootView.findViewById(id);
      if (vpTab == null) {
        break missingId;
      }

      id = R.id.vtl_vTab;
      ViewPagerTabLayout vtlVTab = rootView.findViewById(id);
      if (vtlVTab == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsActivityNewslocalnumberDetailNewBinding((FrameLayout) rootView, appBar,
          lvLoading, toolBar, toolbarLayout, vpTab, vtlVTab, xsbViewTitle);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
