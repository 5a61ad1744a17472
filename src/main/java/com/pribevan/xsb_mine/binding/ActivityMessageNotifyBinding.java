/*
 * Wraps the notification-list screen layout in typed fields: a root LinearLayout, a LoadingView
 * and an XRecyclerView, so callers reach these views without repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by ID once and builds a holder whose fields never
 * change afterwards. Callers can also use bind by itself on a view tree inflated elsewhere.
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

public final class ActivityMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityMessageNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added to the parent by hand. The parent
   * still supplies layout params. If attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsb_mine_activity_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // Lookups follow field order. If both lv_loading and xrv_content are absent, the exception
    // names only lv_loading, because the first failure ends the search.
    missingId: {
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the given root is not a LinearLayout.
      return new ActivityMessageNotifyBinding((LinearLayout) rootView, lvLoading, xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
