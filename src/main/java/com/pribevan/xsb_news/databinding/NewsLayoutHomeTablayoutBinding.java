/*
 * Wraps news_layout_home_tablayout, whose root is a ViewPagerTabLayout, and exposes that root a
 * second time as vtlVTab. Both inflate overloads inflate the layout and hand it to bind. bind
 * checks only for a null root and casts it; it has no child ids to look up.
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

public final class NewsLayoutHomeTablayoutBinding implements ViewBinding {
  @NonNull
  private final ViewPagerTabLayout rootView;

  /**
   * This holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  private NewsLayoutHomeTablayoutBinding(@NonNull ViewPagerTabLayout rootView,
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
  public static NewsLayoutHomeTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutHomeTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the tab layout itself. Attaching, if asked for,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.news_layout_home_tablayout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutHomeTablayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would reach the cast as a plain null and be stored. This
    // check rejects it with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPagerTabLayout fails here with a ClassCastException.
    ViewPagerTabLayout vtlVTab = (ViewPagerTabLayout) rootView;

    return new NewsLayoutHomeTablayoutBinding((ViewPagerTabLayout) rootView, vtlVTab);
  }
}
