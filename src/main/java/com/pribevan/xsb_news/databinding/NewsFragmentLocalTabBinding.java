/*
 * Holds references for the news_fragment_local_tab layout: its FrameLayout root, exposed both as
 * rootView and as flContent, and the NewsListPlaceholderView found inside it by ID. Both inflate
 * methods finish in bind, which throws a NullPointerException naming the npv_placeHolder resource
 * when that view is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

/**
 * NewsFragment栏目
 */
public final class NewsFragmentLocalTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NewsListPlaceholderView npvPlaceHolder;

  private NewsFragmentLocalTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull NewsListPlaceholderView npvPlaceHolder) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.npvPlaceHolder = npvPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLocalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLocalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_local_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLocalTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // rather than with the missing-ID message.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.npv_placeHolder;
      NewsListPlaceholderView npvPlaceHolder = rootView.findViewById(id);
      if (npvPlaceHolder == null) {
        break missingId;
      }

      return new NewsFragmentLocalTabBinding((FrameLayout) rootView, flContent, npvPlaceHolder);
    }
    // Reached only when npv_placeHolder is missing, since it is the one ID searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
