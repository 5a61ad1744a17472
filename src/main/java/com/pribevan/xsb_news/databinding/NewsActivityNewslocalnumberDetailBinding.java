/*
 * Binds the news_activity_newslocalnumber_detail layout, rooted in a FrameLayout, to four required
 * children: a LoadingView, a NewsListPlaceholderView, an XRecyclerView and a TitleView. Callers
 * get a binding either from inflate, which builds the tree and passes it on, or from bind on an
 * existing tree. bind checks lv_loading, npv_placeHolder, xrl_content and xsb_view_title in that
 * order. It throws a NullPointerException naming the first missing one, so no instance exists with
 * a null field.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewslocalnumberDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final NewsListPlaceholderView npvPlaceHolder;

  @NonNull
  public final XRecyclerView xrlContent;

  @NonNull
  public final TitleView xsbViewTitle;

  private NewsActivityNewslocalnumberDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull NewsListPlaceholderView npvPlaceHolder,
      @NonNull XRecyclerView xrlContent, @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.npvPlaceHolder = npvPlaceHolder;
    this.xrlContent = xrlContent;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewslocalnumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewslocalnumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_newslocalnumber_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewslocalnumberDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      id = R.id.xrl_content;
      XRecyclerView xrlContent = rootView.findViewById(id);
      if (xrlContent == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      // A view found under this id but of another class would fail the assignment with a
      // ClassCastException rather than break out of the block.
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsActivityNewslocalnumberDetailBinding((FrameLayout) rootView, lvLoading,
          npvPlaceHolder, xrlContent, xsbViewTitle);
    }
    // Only reached through a break, at which point id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
