/*
 * Inflates the news_fragment_newstab_live layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root along with a loading view, a list placeholder and an XRecyclerView
 * as final fields. Both inflate overloads end in bind, which looks up each child by id once.
 * Callers therefore get either a binding with every field set or a NullPointerException that names
 * the first view it could not find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewstabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final NewsListPlaceholderView npvPlaceHolder;

  @NonNull
  public final XRecyclerView rcvContent;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * reference for null.
   */
  private NewsFragmentNewstabLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull NewsListPlaceholderView npvPlaceHolder,
      @NonNull XRecyclerView rcvContent) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.npvPlaceHolder = npvPlaceHolder;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewstabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewstabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the inflater can
    // resolve the root's layout parameters. Attaching is done by hand afterwards, so bind receives
    // the same root either way. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_fragment_newstab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewstabLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If lv_loading is found but npv_placeHolder is not, id still
      // holds R.id.npv_placeHolder when the block is left, and rcv_content is never searched.
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.npv_placeHolder;
      NewsListPlaceholderView npvPlaceHolder = rootView.findViewById(id);
      if (npvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      XRecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NewsFragmentNewstabLiveBinding((LinearLayout) rootView, lvLoading,
          npvPlaceHolder, rcvContent);
    }
    // Reached only after a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
