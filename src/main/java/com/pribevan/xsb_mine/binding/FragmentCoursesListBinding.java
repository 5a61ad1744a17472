/*
 * Binds the courses-list fragment layout, a FrameLayout root holding a LoadingView and an
 * XRecyclerView. The root appears both as getRoot and as the public root field, and these are the
 * same instance. inflate inflates the layout resource and calls bind. bind looks up the two
 * children and either builds the holder or throws with the first missing ID.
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

public final class FragmentCoursesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is the same instance that getRoot returns. It is obtained by casting the root, not by an
   * ID lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final XRecyclerView rvCoursesList;

  private FragmentCoursesListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull FrameLayout root,
      @NonNull XRecyclerView rvCoursesList) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.root = root;
    this.rvCoursesList = rvCoursesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and it is added to the parent only on request.
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.xsb_mine_fragment_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesListBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // loading_view is checked before rv_courses_list. If both are absent, only loading_view is
    // reported.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root fills this field directly. A non-FrameLayout root throws a ClassCastException
      // here, before rv_courses_list is looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_courses_list;
      XRecyclerView rvCoursesList = rootView.findViewById(id);
      if (rvCoursesList == null) {
        break missingId;
      }

      return new FragmentCoursesListBinding((FrameLayout) rootView, loadingView, root,
          rvCoursesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
