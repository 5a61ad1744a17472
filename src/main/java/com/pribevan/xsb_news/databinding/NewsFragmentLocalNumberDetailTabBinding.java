/*
 * Holds typed references to the views of the news_fragment_local_number_detail_tab layout, whose
 * root is a FrameLayout. Callers inflate the layout or pass an existing root to bind. bind finds
 * the loading view, the NewsListPlaceholderView and the XRecyclerView by ID, in that order, and
 * returns them in one holder. A missing view ends binding with a NullPointerException naming its
 * ID.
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
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentLocalNumberDetailTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final NewsListPlaceholderView npvPlaceHolder;

  @NonNull
  public final XRecyclerView xlvContent;

  private NewsFragmentLocalNumberDetailTabBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull NewsListPlaceholderView npvPlaceHolder,
      @NonNull XRecyclerView xlvContent) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.npvPlaceHolder = npvPlaceHolder;
    this.xlvContent = xlvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLocalNumberDetailTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so it receives parent's layout
   * parameters, then added with addView only when attachToParent is true; a null parent is fine
   * when the flag is false.
   */
  @NonNull
  public static NewsFragmentLocalNumberDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_local_number_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLocalNumberDetailTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search so that the failing lookup's ID survives the break. For
    // example, if only xlv_content is absent, the first two checks pass and the message names
    // xlv_content.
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

      id = R.id.xlv_content;
      XRecyclerView xlvContent = rootView.findViewById(id);
      if (xlvContent == null) {
        break missingId;
      }

      return new NewsFragmentLocalNumberDetailTabBinding((FrameLayout) rootView, lvLoading,
          npvPlaceHolder, xlvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
