/*
 * Binds a layout pairing a loading indicator with a recycler list under a FrameLayout root.
 * Inflation produces the root, and bind locates the indicator and then the list. The resulting
 * binding exposes both as final fields and changes no visibility itself.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final XRecyclerView rvData;

  private RecyclerLayoutBinding(@NonNull FrameLayout rootView, @NonNull LoadingView lvLoading,
      @NonNull XRecyclerView rvData) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not the parent, must reach bind, so attachToRoot is false here and any
    // attaching is done afterward with addView.
    View root = inflater.inflate(R.layout.xsb_mine_layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_loading;
      LoadingView lvLoading = (LoadingView) rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rv_data;
      XRecyclerView rvData = (XRecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding((FrameLayout) rootView, lvLoading, rvData);
    }
    // getResourceName turns the stored int ID into its full resource name for the message, for
    // example the lv_loading entry if the indicator was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
