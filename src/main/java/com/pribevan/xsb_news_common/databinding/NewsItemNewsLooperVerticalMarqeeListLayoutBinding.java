/*
 * Inflates the marquee list layout and exposes a NestedRecyclerView list and a plain divider View
 * as final fields. bind resolves the list and then the divider, and builds the holder only when
 * both exist. The first one missing is thrown as a NullPointerException carrying its resource
 * name.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemNewsLooperVerticalMarqeeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView mlLooperList;

  @NonNull
  public final View viewLine;

  private NewsItemNewsLooperVerticalMarqeeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView mlLooperList, @NonNull View viewLine) {
    this.rootView = rootView;
    this.mlLooperList = mlLooperList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When requested, attaching is
    // done by the next lines.
    View root = inflater.inflate(R.layout.news_item_news_looper_vertical_marqee_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeListLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each break jumps past the constructor to the throw. If mlLooperList is missing, view_line is
    // never looked up.
    missingId: {
      id = R.id.mlLooperList;
      NestedRecyclerView mlLooperList = rootView.findViewById(id);
      if (mlLooperList == null) {
        break missingId;
      }

      // The lookup is limited to this root's subtree, so other layouts that also use view_line do
      // not affect it.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsItemNewsLooperVerticalMarqeeListLayoutBinding((LinearLayout) rootView,
          mlLooperList, viewLine);
    }
    // Converts the failed integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
