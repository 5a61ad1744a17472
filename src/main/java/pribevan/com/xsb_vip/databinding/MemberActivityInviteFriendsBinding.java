/*
 * Binds the member_activity_invite_friends layout to a holder with thirteen typed views below its
 * ConstraintLayout root: six RoundTextViews, one ImageView, three LinearLayouts, a ScrollView, an
 * XRecycleViewFlashView and a TitleView. Callers get a holder through inflate, which inflates the
 * layout, optionally attaches it and calls bind, or through bind directly on an already inflated
 * view. bind checks the thirteen ids one by one and throws on the first absent one. A layout
 * change that drops or renames any of these ids therefore breaks every caller at bind time.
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

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;

import pribevan.com.xsb_vip.R;

public final class MemberActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView inviteByQr;

  @NonNull
  public final RoundTextView inviteByShare;

  @NonNull
  public final RoundTextView inviteCode;

  /**
   * Despite the iv prefix this field is typed RoundTextView, and bind looks it up as one.
   */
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

  /**
   * The ScrollView with id main; it cannot be the root itself, since the root is cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final RoundTextView tip;

  @NonNull
  public final RoundTextView tvDes;

  @NonNull
  public final XRecycleViewFlashView xflLoad;

  @NonNull
  public final TitleView xsbViewTitle;

  /**
   * Private; only bind calls it, after all thirteen lookups succeed, so no field is ever null.
   */
  private MemberActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView inviteByQr, @NonNull RoundTextView inviteByShare,
      @NonNull RoundTextView inviteCode, @NonNull RoundTextView ivInviteCode,
      @NonNull ImageView ivShare, @NonNull LinearLayout llDes, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llTip, @NonNull ScrollView main, @NonNull RoundTextView tip,
      @NonNull RoundTextView tvDes, @NonNull XRecycleViewFlashView xflLoad,
      @NonNull TitleView xsbViewTitle) {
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
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating unattached keeps root as the layout's own root,
    // which bind needs, and the manual addView below does any attaching.
    View root = inflater.inflate(R.layout.member_activity_invite_friends, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error below can name it.
    int id;
    missingId: {
      // Lookups run in declaration order from invite_by_qr to xsb_view_title; the first missing id
      // stops the search and is the only one reported.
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

      // This id is spelled inviteCode in camel case, unlike the snake case ids around it; the
      // layout must use the same spelling.
      id = R.id.inviteCode;
      RoundTextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      RoundTextView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      // findViewById is generic, so each lookup is typed by its local variable; a view of another
      // class under this id fails with ClassCastException rather than at the null check.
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

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; other root types throw
      // ClassCastException.
      return new MemberActivityInviteFriendsBinding((ConstraintLayout) rootView, inviteByQr,
          inviteByShare, inviteCode, ivInviteCode, ivShare, llDes, llInviteCode, llTip, main, tip,
          tvDes, xflLoad, xsbViewTitle);
    }
    // This String named missingId does not clash with the block label of the same name, because
    // Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
