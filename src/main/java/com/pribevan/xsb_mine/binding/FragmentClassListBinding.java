/*
 * Binds the class-list fragment layout, whose top-level FrameLayout is exposed twice: once through
 * getRoot and once as the public root field. Only two children are looked up: the LoadingView and
 * the XRecyclerView. inflate inflates the layout resource and calls bind. bind fails with the name
 * of the first missing child.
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

public final class FragmentClassListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is the same object that getRoot returns. It is taken from the root by a cast, not found
   * by ID.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final XRecyclerView rvClassList;

  private FragmentClassListBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loadingView,
      @NonNull FrameLayout root, @NonNull XRecyclerView rvClassList) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.root = root;
    this.rvClassList = rvClassList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true the view is added afterwards, and a
    // null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.xsb_mine_fragment_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassListBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // Lookups run in the order loading_view, then rv_class_list. With both views missing, the
    // message names loading_view.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // This field needs no lookup, so it can never be the reported missing view. A root that is
      // not a FrameLayout throws a ClassCastException here, before rv_class_list is searched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_class_list;
      XRecyclerView rvClassList = rootView.findViewById(id);
      if (rvClassList == null) {
        break missingId;
      }

      return new FragmentClassListBinding((FrameLayout) rootView, loadingView, root, rvClassList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
