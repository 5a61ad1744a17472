/*
 * Holds typed references to the views of the news_fragment_edit_news_tab layout, whose root is a
 * ViewDragHelperView. Both inflate methods load the layout and call bind. bind finds the loading
 * view and the tab RecyclerView by ID and reuses the root as vViewDrag. If a view is missing, it
 * throws a NullPointerException with the resource name of the first missing view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.widget.ViewDragHelperView;
import com.pribevan.xsb_news.R;

/**
 * 编辑新闻栏目页面
 */
public final class NewsFragmentEditNewsTabBinding implements ViewBinding {
  @NonNull
  private final ViewDragHelperView rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RecyclerView rlvTabs;

  /**
   * Same object as rootView; bind casts the root to fill it rather than searching by ID.
   */
  @NonNull
  public final ViewDragHelperView vViewDrag;

  private NewsFragmentEditNewsTabBinding(@NonNull ViewDragHelperView rootView,
      @NonNull LoadingView lvLoading, @NonNull RecyclerView rlvTabs,
      @NonNull ViewDragHelperView vViewDrag) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.rlvTabs = rlvTabs;
    this.vViewDrag = vViewDrag;
  }

  @Override
  @NonNull
  public ViewDragHelperView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentEditNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout parameters to the inflater; the root is attached by addView
   * afterwards and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static NewsFragmentEditNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_edit_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentEditNewsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rlv_tabs;
      RecyclerView rlvTabs = rootView.findViewById(id);
      if (rlvTabs == null) {
        break missingId;
      }

      // Needs no null check because the root was passed in; a root of another type throws
      // ClassCastException here rather than the missing-ID exception.
      ViewDragHelperView vViewDrag = (ViewDragHelperView) rootView;

      return new NewsFragmentEditNewsTabBinding((ViewDragHelperView) rootView, lvLoading, rlvTabs,
          vViewDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
