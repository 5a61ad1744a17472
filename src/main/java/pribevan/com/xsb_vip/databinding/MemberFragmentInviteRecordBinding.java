/*
 * Binds the member_fragment_invite_record layout, holding an ImageView, a LoadingView, two
 * XRecyclerViews and the root ConstraintLayout. inflate builds the tree and hands its root to
 * bind. bind resolves four ids in order and throws with the name of the first one missing. The
 * main field is not looked up; it is the root itself, so main and getRoot() return the same
 * object.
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

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

import pribevan.com.xsb_vip.R;

/**
 * Every field is final and set only by the private constructor through bind, so none is ever null.
 */
@SuppressWarnings("javadoc")
public final class MemberFragmentInviteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteFirend;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XRecyclerView recyclerViewRouse;

  private MemberFragmentInviteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInviteFirend, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout main, @NonNull XRecyclerView recyclerView,
      @NonNull XRecyclerView recyclerViewRouse) {
    this.rootView = rootView;
    this.ivInviteFirend = ivInviteFirend;
    this.loadingView = loadingView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.recyclerViewRouse = recyclerViewRouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which bind needs, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.member_fragment_invite_record, parent, false);
    if (attachToParent) {
      // Manual attachment runs only when asked, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentInviteRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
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

      // Here the root is cast instead of searched for, so main has no lookup and can never be
      // reported missing. If the root is not a ConstraintLayout, ClassCastException is thrown
      // here, before the two recycler lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id differs from the previous one only by its suffix; each must match its own view, or
      // the first one missing is the one reported.
      id = R.id.recyclerView_rouse;
      XRecyclerView recyclerViewRouse = rootView.findViewById(id);
      if (recyclerViewRouse == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the binding stores the same
      // ConstraintLayout in both rootView and main.
      return new MemberFragmentInviteRecordBinding((ConstraintLayout) rootView, ivInviteFirend,
          loadingView, main, recyclerView, recyclerViewRouse);
    }
    // Only a break reaches here, so id holds the failed lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
