/*
 * Inflates the news_fragment_newstab_tab layout, or binds a view already inflated from it, and
 * exposes its FrameLayout root, a loading view and an XRecyclerView list. Both inflate overloads
 * pass the root to bind, which resolves the two children by id. bind returns a complete binding
 * only when both are present and otherwise throws for the first one missing.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewstopicTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final XRecyclerView rcvNewsList;

  private NewsFragmentNewstopicTabBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull XRecyclerView rcvNewsList) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.rcvNewsList = rcvNewsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewstopicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewstopicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens after inflation. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_fragment_newstopic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewstopicTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // lv_loading is checked before rcv_newsList. If both are absent, the message names only
      // lv_loading, because the block is left at the first failed lookup.
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rcv_newsList;
      XRecyclerView rcvNewsList = rootView.findViewById(id);
      if (rcvNewsList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type throws ClassCastException at this
      // cast.
      return new NewsFragmentNewstopicTabBinding((FrameLayout) rootView, lvLoading, rcvNewsList);
    }
    // id still holds the value of the failed lookup, so the message reads as the prefix followed
    // by a name of the form package:id/rcv_newsList, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
