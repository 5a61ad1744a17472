/*
 * Wraps the comment list layout, a LinearLayout root holding a loading view and a recycler list,
 * and gives callers typed references to both. Both inflate overloads end in bind, and bind looks
 * up each child by ID and throws if one is absent, so a returned binding never holds a null view.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public final class CommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final XRecyclerView rvData;

  private CommentListBinding(@NonNull LinearLayout rootView, @NonNull LoadingView lvLoading,
      @NonNull XRecyclerView rvData) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the inflater use parent only to build layout params; the view is added
    // by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xsb_mine_comment_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so leaving the block keeps it on the missing view; if
    // only rv_data is absent, the message ends with something like package:id/rv_data.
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

      return new CommentListBinding((LinearLayout) rootView, lvLoading, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
