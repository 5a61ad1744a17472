/*
 * Wraps the news_layout_second_tablayout layout, whose root view is itself the ViewPagerTabLayout,
 * so no child lookups are needed. inflate creates the root and passes it to bind, which casts it
 * and stores the same object as both rootView and vtlVTab.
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

public final class NewsLayoutSecondTablayoutBinding implements ViewBinding {
  @NonNull
  private final ViewPagerTabLayout rootView;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  private NewsLayoutSecondTablayoutBinding(@NonNull ViewPagerTabLayout rootView,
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
  public static NewsLayoutSecondTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutSecondTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.news_layout_second_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutSecondTablayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the annotation does not stop a null argument at
    // runtime. Without it, the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type. rootView and vtlVTab refer to
    // this one instance.
    ViewPagerTabLayout vtlVTab = (ViewPagerTabLayout) rootView;

    return new NewsLayoutSecondTablayoutBinding((ViewPagerTabLayout) rootView, vtlVTab);
  }
}
