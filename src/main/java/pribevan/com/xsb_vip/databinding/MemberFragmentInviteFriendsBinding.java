/*
 * Binds the member_fragment_invite_friends layout and keeps typed references to twelve child
 * views: RoundTextViews, an ImageView, LinearLayouts, a ScrollView and an XRecycleViewFlashView.
 * inflate creates the tree and hands its root to bind. bind searches the root's subtree for each
 * id in a fixed order and returns a binding only when every one is found; otherwise it throws with
 * the name of the first missing id. The layout root itself must be a ConstraintLayout, which
 * getRoot returns.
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
 * All fields are final and assigned only through the private constructor, so a binding never holds
 * a null view.
 */
@SuppressWarnings("javadoc")
public final class MemberFragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView inviteByQr;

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

  private MemberFragmentInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView inviteByQr, @NonNull RoundTextView inviteByShare,
      @NonNull RoundTextView inviteCode, @NonNull RoundTextView ivInviteCode,
      @NonNull ImageView ivShare, @NonNull LinearLayout llDes, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llTip, @NonNull ScrollView main, @NonNull RoundTextView tip,
      @NonNull RoundTextView tvDes, @NonNull XRecycleViewFlashView xflLoad) {
    this.rootView = rootView;
    this.inviteByQr = inviteByQr;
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
  public static MemberFragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params; the caller is responsible for placing
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, which is what bind must
    // receive; parent still provides layout params.
    View root = inflater.inflate(R.layout.member_fragment_invite_friends, parent, false);
    if (attachToParent) {
      // Attaching is done manually, and only on request, so a true flag with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Twelve ids are resolved in declaration order; each findViewById searches rootView and all of
    // its descendants, so nested views are found regardless of depth.
    missingId: {
      id = R.id.invite_by_qr;
      RoundTextView inviteByQr = rootView.findViewById(id);
      if (inviteByQr == null) {
        break missingId;
      }

      id = R.id.invite_by_share;
      RoundTextView inviteByShare = rootView.findViewById(id);
      if (inviteByShare == null) {
        break missingId;
      }

      // The id is written in camel case, unlike its neighbours, and must match the layout's id
      // exactly or the lookup returns null.
      id = R.id.inviteCode;
      RoundTextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the variable's type, so a view with this id that
      // is not a RoundTextView throws ClassCastException here instead of reaching the missing-view
      // path.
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

      // This ScrollView is found by id inside the tree and is a different object from the
      // ConstraintLayout root returned by getRoot.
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

      // Last lookup: reaching the constructor call means all twelve views were found.
      id = R.id.xfl_load;
      XRecycleViewFlashView xflLoad = rootView.findViewById(id);
      if (xflLoad == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; otherwise ClassCastException is
      // thrown after every lookup succeeded.
      return new MemberFragmentInviteFriendsBinding((ConstraintLayout) rootView, inviteByQr,
          inviteByShare, inviteCode, ivInviteCode, ivShare, llDes, llInviteCode, llTip, main, tip,
          tvDes, xflLoad);
    }
    // Only a break reaches this point, so id names the first failed lookup and getResourceName
    // converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
