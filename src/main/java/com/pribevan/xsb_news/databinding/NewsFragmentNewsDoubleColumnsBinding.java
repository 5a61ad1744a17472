/*
 * Binds the double-column news list layout to typed fields. inflate builds the tree from the
 * layout resource and passes it to bind. bind fetches four child views by id, checks each for
 * null, and stores them with the LinearLayout root in a holder whose fields are final. Callers
 * reach the recycler, loading and placeholder views through these fields, all inside the tree that
 * getRoot returns.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsDoubleColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecylerView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final NewsListPlaceholderView npvPlaceHolder;

  @NonNull
  public final XRecyclerView xrvData;

  private NewsFragmentNewsDoubleColumnsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecylerView, @NonNull LoadingView lvLoading,
      @NonNull NewsListPlaceholderView npvPlaceHolder, @NonNull XRecyclerView xrvData) {
    this.rootView = rootView;
    this.flRecylerView = flRecylerView;
    this.lvLoading = lvLoading;
    this.npvPlaceHolder = npvPlaceHolder;
    this.xrvData = xrvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsDoubleColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsDoubleColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and that case requires a
    // non-null parent. Inflating with attach set to false keeps the single addView below as the
    // only place the view joins the parent.
    View root = inflater.inflate(R.layout.news_fragment_news_double_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsDoubleColumnsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // findViewById searches the whole subtree under rootView, so the bound views need not be
    // direct children. The first null ends the block with id left at that view's id.
    missingId: {
      id = R.id.fl_recylerView;
      FrameLayout flRecylerView = rootView.findViewById(id);
      if (flRecylerView == null) {
        break missingId;
      }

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

      id = R.id.xrv_data;
      XRecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      return new NewsFragmentNewsDoubleColumnsBinding((LinearLayout) rootView, flRecylerView,
          lvLoading, npvPlaceHolder, xrvData);
    }
    // With four lookups, a missing npv_placeHolder is reported even if xrv_data is also missing,
    // because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
