/*
 * Wraps the identity-verification layout, whose root is a ScrollView, and gives callers typed
 * references to its eleven named child views so they need no lookups of their own. Either inflate
 * overload builds the view tree and passes it to bind. bind can also be called directly on an
 * already inflated root. It resolves each ID once, in a fixed order, and stops at the first one it
 * cannot find. Once an instance exists, every field points at a view inside the tree returned by
 * getRoot.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final RoundEditTextView etId;

  @NonNull
  public final RoundEditTextView etName;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final RoundTextView realAuthAllowAgreement;

  @NonNull
  public final RoundTextView tvId;

  @NonNull
  public final RoundTextView tvIdError;

  @NonNull
  public final RoundTextView tvName;

  @NonNull
  public final RoundTextView tvTip;

  @NonNull
  public final RoundTextView tvTipAppeal;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * was found.
   */
  private ActivityVerifyBinding(@NonNull ScrollView rootView, @NonNull Button btnAuth,
      @NonNull RoundEditTextView etId, @NonNull RoundEditTextView etName, @NonNull ImageView ivCodeClear,
      @NonNull ImageView ivNameClear, @NonNull RoundTextView realAuthAllowAgreement, @NonNull RoundTextView tvId,
      @NonNull RoundTextView tvIdError, @NonNull RoundTextView tvName, @NonNull RoundTextView tvTip,
      @NonNull RoundTextView tvTipAppeal) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.etId = etId;
    this.etName = etName;
    this.ivCodeClear = ivCodeClear;
    this.ivNameClear = ivNameClear;
    this.realAuthAllowAgreement = realAuthAllowAgreement;
    this.tvId = tvId;
    this.tvIdError = tvIdError;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTipAppeal = tvTipAppeal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // of the parent's type, while attaching is done below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when the block is left early it identifies
    // exactly the view that was not found.
    int id;
    // Each break skips the constructor call and falls through to the error path after the block;
    // reaching the end of the block means all eleven lookups succeeded.
    missingId: {
      id = R.id.btn_auth;
      Button btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.et_id;
      RoundEditTextView etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      RoundEditTextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = rootView.findViewById(id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = rootView.findViewById(id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.real_auth_allow_agreement;
      RoundTextView realAuthAllowAgreement = rootView.findViewById(id);
      if (realAuthAllowAgreement == null) {
        break missingId;
      }

      id = R.id.tv_id;
      RoundTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_error;
      RoundTextView tvIdError = rootView.findViewById(id);
      if (tvIdError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RoundTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RoundTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_appeal;
      RoundTextView tvTipAppeal = rootView.findViewById(id);
      if (tvTipAppeal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a root of another type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityVerifyBinding((ScrollView) rootView, btnAuth, etId, etName, ivCodeClear,
          ivNameClear, realAuthAllowAgreement, tvId, tvIdError, tvName, tvTip, tvTipAppeal);
    }
    // Turns the numeric ID into its full "package:type/entry" resource name, so a missing tv_tip
    // is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
