/*
 * Holds the views of a layout rooted at a LinearLayout with nineteen required children: eighteen
 * kept as views and one, v_last_line, wrapped in its own DividerLineBinding. Both inflate
 * overloads end in bind, which finds each child by id in the order the fields are declared and
 * stops at the first one missing. Only when every lookup succeeds are the children passed, in that
 * same order, to the private constructor, so every public field is non-null once an instance
 * exists. Callers reach the root through getRoot and the children through the public final fields.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_mine.R;

public final class ActivityMineInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnLogout;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ItemLayout itemAccount;

  @NonNull
  public final ItemLayout itemAddress;

  @NonNull
  public final ItemLayout itemInvitation;

  @NonNull
  public final ItemLayout itemNickname;

  @NonNull
  public final ItemLayout itemPhone;

  @NonNull
  public final ItemLayout itemVerify;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout llIntroduction;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RoundTextView rtvHeaderVerifyTag;

  @NonNull
  public final RoundTextView rtvMineIntroduction;

  @NonNull
  public final RoundTextView tvIntroduction;

  @NonNull
  public final RoundTextView tvInvitationCode;

  @NonNull
  public final RoundTextView tvInvitationNickname;

  @NonNull
  public final RoundTextView tvMineIntroductionAudit;

  /**
   * Holds the nested binding built from the v_last_line view, not the view itself.
   */
  @NonNull
  public final DividerLineBinding vLastLine;

  /**
   * The constructor is private, so instances come only from bind after every lookup has returned
   * non-null. The argument order must match the call in bind, since many parameters share a type
   * such as ItemLayout or RoundTextView, and a swap would still compile.
   */
  private ActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnLogout, @NonNull ImageView imgRight,
      @NonNull ItemLayout itemAccount, @NonNull ItemLayout itemAddress,
      @NonNull ItemLayout itemInvitation, @NonNull ItemLayout itemNickname,
      @NonNull ItemLayout itemPhone, @NonNull ItemLayout itemVerify,
      @NonNull CircleImageView ivAvatar, @NonNull ConstraintLayout llIntroduction,
      @NonNull LinearLayout llInvitation, @NonNull RelativeLayout rlAvatar,
      @NonNull RoundTextView rtvHeaderVerifyTag, @NonNull RoundTextView rtvMineIntroduction,
      @NonNull RoundTextView tvIntroduction, @NonNull RoundTextView tvInvitationCode,
      @NonNull RoundTextView tvInvitationNickname, @NonNull RoundTextView tvMineIntroductionAudit,
      @NonNull DividerLineBinding vLastLine) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgRight = imgRight;
    this.itemAccount = itemAccount;
    this.itemAddress = itemAddress;
    this.itemInvitation = itemInvitation;
    this.itemNickname = itemNickname;
    this.itemPhone = itemPhone;
    this.itemVerify = itemVerify;
    this.ivAvatar = ivAvatar;
    this.llIntroduction = llIntroduction;
    this.llInvitation = llInvitation;
    this.rlAvatar = rlAvatar;
    this.rtvHeaderVerifyTag = rtvHeaderVerifyTag;
    this.rtvMineIntroduction = rtvMineIntroduction;
    this.tvIntroduction = tvIntroduction;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationNickname = tvInvitationNickname;
    this.tvMineIntroductionAudit = tvMineIntroductionAudit;
    this.vLastLine = vLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take LayoutParams from it
    // without adding the view. The addView below does the attaching, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.xsb_mine_activity_mine_info, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation with attachToRoot false, so bind always receives
      // the layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins. If both item_phone and iv_avatar are
      // absent, the message names item_phone, and fixing one missing id may surface the next.
      id = R.id.btn_logout;
      RoundTextView btnLogout = (RoundTextView) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.item_account;
      ItemLayout itemAccount = (ItemLayout) rootView.findViewById(id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_address;
      ItemLayout itemAddress = (ItemLayout) rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_invitation;
      ItemLayout itemInvitation = (ItemLayout) rootView.findViewById(id);
      if (itemInvitation == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      ItemLayout itemNickname = (ItemLayout) rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_phone;
      ItemLayout itemPhone = (ItemLayout) rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_verify;
      ItemLayout itemVerify = (ItemLayout) rootView.findViewById(id);
      if (itemVerify == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llIntroduction;
      ConstraintLayout llIntroduction = (ConstraintLayout) rootView.findViewById(id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = (LinearLayout) rootView.findViewById(id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rtv_headerVerifyTag;
      RoundTextView rtvHeaderVerifyTag = (RoundTextView) rootView.findViewById(id);
      if (rtvHeaderVerifyTag == null) {
        break missingId;
      }

      id = R.id.rtvMineIntroduction;
      RoundTextView rtvMineIntroduction = (RoundTextView) rootView.findViewById(id);
      if (rtvMineIntroduction == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      RoundTextView tvIntroduction = (RoundTextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      RoundTextView tvInvitationCode = (RoundTextView) rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_nickname;
      RoundTextView tvInvitationNickname = (RoundTextView) rootView.findViewById(id);
      if (tvInvitationNickname == null) {
        break missingId;
      }

      id = R.id.tvMineIntroductionAudit;
      RoundTextView tvMineIntroductionAudit = (RoundTextView) rootView.findViewById(id);
      if (tvMineIntroductionAudit == null) {
        break missingId;
      }

      // Fetched as a plain View with no cast and handed to DividerLineBinding.bind below only
      // after the null check; anything that bind throws is not turned into the missing-id message.
      id = R.id.v_last_line;
      View vLastLine = rootView.findViewById(id);
      if (vLastLine == null) {
        break missingId;
      }
      DividerLineBinding binding_vLastLine = DividerLineBinding.bind(vLastLine);

      // The root cast happens only after all nineteen lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than a missing-id error.
      return new ActivityMineInfoBinding((LinearLayout) rootView, btnLogout, imgRight, itemAccount,
          itemAddress, itemInvitation, itemNickname, itemPhone, itemVerify, ivAvatar, llIntroduction,
          llInvitation, rlAvatar, rtvHeaderVerifyTag, rtvMineIntroduction, tvIntroduction,
          tvInvitationCode, tvInvitationNickname, tvMineIntroductionAudit, binding_vLastLine);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/name resource string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
