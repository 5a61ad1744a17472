/*
 * Holds the views of one inflated layout: a root LinearLayout with a required LoadingView and
 * XRecyclerView. Both inflate overloads end in bind, which can also take a view tree that already
 * exists. bind finds each child by id in a fixed order and builds the holder only after all of
 * them are found.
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

public final class ActivityMineBrowseHistoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityMineBrowseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams and attaching is done below,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.xsb_mine_activity_mine_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBrowseHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = (XRecyclerView) rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout then fails with
      // ClassCastException rather than the missing-id message.
      return new ActivityMineBrowseHistoryBinding((LinearLayout) rootView, loadingView, xrvContent);
    }
    // id holds the lookup that failed, e.g. xrv_content when only the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
