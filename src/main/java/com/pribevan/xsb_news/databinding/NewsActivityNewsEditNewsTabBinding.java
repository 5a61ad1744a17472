/*
 * Binds the news_activity_news_edit_news_tab layout: a LinearLayout root with a close image, a top
 * LinearLayout and two XRecyclerViews. inflate builds the layout and delegates to bind, which
 * resolves the four ids in order and constructs the binding only when all are present. The first
 * absent id ends binding with a NullPointerException naming it.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsEditNewsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imbClose;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rlvAllTab differs from rlvMineTab by id alone; both share the XRecyclerView type, so swapping
   * their ids in the layout would still bind without error.
   */
  @NonNull
  public final XRecyclerView rlvAllTab;

  @NonNull
  public final XRecyclerView rlvMineTab;

  private NewsActivityNewsEditNewsTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imbClose, @NonNull LinearLayout llTop, @NonNull XRecyclerView rlvAllTab,
      @NonNull XRecyclerView rlvMineTab) {
    this.rootView = rootView;
    this.imbClose = imbClose;
    this.llTop = llTop;
    this.rlvAllTab = rlvAllTab;
    this.rlvMineTab = rlvMineTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsEditNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsEditNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, shapes the root's layout params. Attaching happens separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_news_edit_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsEditNewsTabBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imb_close;
      ImageView imbClose = rootView.findViewById(id);
      if (imbClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlv_allTab;
      XRecyclerView rlvAllTab = rootView.findViewById(id);
      if (rlvAllTab == null) {
        break missingId;
      }

      id = R.id.rlv_mineTab;
      XRecyclerView rlvMineTab = rootView.findViewById(id);
      if (rlvMineTab == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // after all four lookups have succeeded.
      return new NewsActivityNewsEditNewsTabBinding((LinearLayout) rootView, imbClose, llTop,
          rlvAllTab, rlvMineTab);
    }
    // For example, when rlv_mineTab is missing, id was last set to it, so the message ends in
    // id/rlv_mineTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
