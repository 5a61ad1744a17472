/*
 * Binds the news_fragment_news_detail_live_single_list layout: a LoadingView and an XRecyclerView
 * under a FrameLayout root. Inflation goes through bind. bind finds loadingView and then
 * rcv_content by id, and either returns a binding holding both or throws a NullPointerException
 * naming the first id not found.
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

public final class NewsFragmentNewsDetailLiveSingleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final XRecyclerView rcvContent;

  private NewsFragmentNewsDetailLiveSingleListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull XRecyclerView rcvContent) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsDetailLiveSingleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsDetailLiveSingleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means the parent only shapes layout
    // params. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.news_fragment_news_detail_live_single_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsDetailLiveSingleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      // This lookup runs only after loadingView was found, so reaching it means the first child
      // exists.
      XRecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      // Both children are present here, and the root has to be a FrameLayout for the cast.
      return new NewsFragmentNewsDetailLiveSingleListBinding((FrameLayout) rootView, loadingView,
          rcvContent);
    }
    // id names the failed lookup. For example, it is R.id.loadingView when that view is absent,
    // whether or not rcv_content exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
