/*
 * Binds the news_activity_horizontal_list layout to a holder that exposes a loading view and a
 * horizontal XRecyclerView under a LinearLayout root. inflate builds the tree and delegates to
 * bind, which resolves both children by ID in order and throws on the first one that is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityHorizontalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final XRecyclerView rvHorizontal;

  private NewsActivityHorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull XRecyclerView rvHorizontal) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.rvHorizontal = rvHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind sees this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.news_activity_horizontal_list, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityHorizontalListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rv_horizontal;
      XRecyclerView rvHorizontal = rootView.findViewById(id);
      if (rvHorizontal == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout would raise ClassCastException.
      return new NewsActivityHorizontalListBinding((LinearLayout) rootView, lvLoading,
          rvHorizontal);
    }
    // For example, if lv_loading is found but rv_horizontal is not, id is R.id.rv_horizontal at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
