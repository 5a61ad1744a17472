/*
 * Holds typed references to the views of the older invite-record layout: a ConstraintLayout with a
 * title bar, an image, a loading view and an XRecyclerView. inflate builds the layout and passes
 * its root to bind. bind finds every child once and throws if any is missing, so each field is set
 * for the life of the binding.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

import pribevan.com.xsb_vip.R;

public final class MemberActivityInviteRecordOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteFirend;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is not a child: bind stores the root view itself here, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TitleView xsbViewTitle;

  private MemberActivityInviteRecordOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInviteFirend, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout main, @NonNull XRecyclerView recyclerView,
      @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.ivInviteFirend = ivInviteFirend;
    this.loadingView = loadingView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityInviteRecordOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityInviteRecordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot false makes the call return the new view itself, which bind needs; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.member_activity_invite_record_old, parent, false);
    if (attachToRoot) {
      // attachToRoot true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityInviteRecordOldBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_invite_firend;
      ImageView ivInviteFirend = rootView.findViewById(id);
      if (ivInviteFirend == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // This unchecked cast comes after two lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once iv_invite_firend and loadingView have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new MemberActivityInviteRecordOldBinding((ConstraintLayout) rootView, ivInviteFirend,
          loadingView, main, recyclerView, xsbViewTitle);
    }
    // Lookups run in field order. When both loadingView and recyclerView are missing, id still
    // holds R.id.loadingView, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
