/*
 * Binds one row of the invitation list layout, a ConstraintLayout root with four round text views
 * for code, invitation name, subtitle and time. The three-argument inflate lets a caller pass a
 * parent for layout params without attaching the row, and then bind resolves the four IDs. Any
 * missing ID ends in a NullPointerException that names it, so callers never see a half-filled
 * binding.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class InvitationMeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvCode;

  @NonNull
  public final RoundTextView tvInvitationName;

  @NonNull
  public final RoundTextView tvSubTitle;

  @NonNull
  public final RoundTextView tvTime;

  private InvitationMeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvCode, @NonNull RoundTextView tvInvitationName,
      @NonNull RoundTextView tvSubTitle, @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvInvitationName = tvInvitationName;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsb_mine_item_mine_invitation_me_list, parent, false);
    // addView appends the root as the parent's last child and keeps the layout params that inflate
    // built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationMeItemBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under the root, so each view matches at any depth;
    // the lookups stop at the first null, and all four must be present.
    missingId: {
      id = R.id.tv_code;
      RoundTextView tvCode = (RoundTextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_invitationName;
      RoundTextView tvInvitationName = (RoundTextView) rootView.findViewById(id);
      if (tvInvitationName == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      RoundTextView tvSubTitle = (RoundTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = (RoundTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new InvitationMeItemBinding((ConstraintLayout) rootView, tvCode, tvInvitationName,
          tvSubTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
