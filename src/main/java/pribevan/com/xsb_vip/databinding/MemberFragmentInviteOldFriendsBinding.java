/*
 * Binds the member_fragment_invite_old_friends layout, keeping typed references to eleven child
 * views: RoundTextViews, an ImageView, LinearLayouts, a ScrollView and an XRecycleViewFlashView.
 * inflate creates the tree and passes its root to bind. bind looks each id up in the root's
 * subtree in a fixed order, returning a binding only when all are present and otherwise throwing
 * with the first missing id's name. getRoot returns the layout root, which must be a
 * ConstraintLayout.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;

import pribevan.com.xsb_vip.R;

/**
 * The private constructor makes bind the only factory, so every instance carries all twelve
 * references, root included, non-null.
 */
@SuppressWarnings("javadoc")
public final class MemberFragmentInviteOldFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView inviteByShare;

  @NonNull
  public final RoundTextView inviteCode;

  @NonNull
  public final RoundTextView ivInviteCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final RoundTextView tip;

  @NonNull
  public final RoundTextView tvDes;

  @NonNull
  public final XRecycleViewFlashView xflLoad;

  private MemberFragmentInviteOldFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView inviteByShare, @NonNull RoundTextView inviteCode,
      @NonNull RoundTextView ivInviteCode, @NonNull ImageView ivShare, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llTip, @NonNull ScrollView main,
      @NonNull RoundTextView tip, @NonNull RoundTextView tvDes, @NonNull XRecycleViewFlashView xflLoad) {
    this.rootView = rootView;
    this.inviteByShare = inviteByShare;
    this.inviteCode = inviteCode;
    this.ivInviteCode = ivInviteCode;
    this.ivShare = ivShare;
    this.llDes = llDes;
    this.llInviteCode = llInviteCode;
    this.llTip = llTip;
    this.main = main;
    this.tip = tip;
    this.tvDes = tvDes;
    this.xflLoad = xflLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentInviteOldFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentInviteOldFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.member_fragment_invite_old_friends, parent, false);
    if (attachToParent) {
      // Attachment is manual and only on request; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentInviteOldFriendsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Eleven ids are resolved in declaration order. When several are absent, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.invite_by_share;
      RoundTextView inviteByShare = rootView.findViewById(id);
      if (inviteByShare == null) {
        break missingId;
      }

      // This id is in camel case, unlike its neighbours, and must match the layout exactly or the
      // lookup yields null.
      id = R.id.inviteCode;
      RoundTextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      // The generic result is cast to RoundTextView, so a view with this id of another type throws
      // ClassCastException here rather than reaching the missing-view path.
      id = R.id.iv_invite_code;
      RoundTextView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = rootView.findViewById(id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      // The ScrollView with this id is a child inside the tree, not the ConstraintLayout root
      // returned by getRoot.
      id = R.id.main;
      ScrollView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      RoundTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.xfl_load;
      XRecycleViewFlashView xflLoad = rootView.findViewById(id);
      if (xflLoad == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all eleven lookups have passed.
      return new MemberFragmentInviteOldFriendsBinding((ConstraintLayout) rootView, inviteByShare,
          inviteCode, ivInviteCode, ivShare, llDes, llInviteCode, llTip, main, tip, tvDes, xflLoad);
    }
    // id still holds the failed lookup here, and getResourceName turns it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
