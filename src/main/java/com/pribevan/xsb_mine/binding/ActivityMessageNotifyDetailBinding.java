/*
 * Binds the notification-detail layout: a root LinearLayout with a comment FrameLayout, a
 * LoadingView, a RoundTextView and an XRecyclerView. Each inflate overload inflates the same
 * layout resource and hands the tree to bind. bind resolves all four children by ID before any
 * object is built, so a holder exists only when every view was found. Otherwise bind throws a
 * NullPointerException that names the first missing resource.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public final class ActivityMessageNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RoundTextView rtvComment;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityMessageNotifyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull LoadingView lvLoading,
      @NonNull RoundTextView rtvComment, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.lvLoading = lvLoading;
    this.rtvComment = rtvComment;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to the parent afterwards only when
    // attachToParent is true. In that case parent must not be null, because parent.addView is
    // called on it.
    View root = inflater.inflate(R.layout.xsb_mine_activity_message_notify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifyDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // Checks run in the order fl_comment, lv_loading, rtv_comment, xrv_content. For example, when
    // rtv_comment and xrv_content are both absent, the message names rtv_comment and xrv_content
    // is never searched.
    missingId: {
      id = R.id.fl_comment;
      FrameLayout flComment = rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rtv_comment;
      RoundTextView rtvComment = rootView.findViewById(id);
      if (rtvComment == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these four views may sit at any depth. The
      // root itself must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityMessageNotifyDetailBinding((LinearLayout) rootView, flComment, lvLoading,
          rtvComment, xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
