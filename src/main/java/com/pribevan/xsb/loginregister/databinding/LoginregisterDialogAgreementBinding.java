/*
 * Binds the agreement dialog layout, whose LinearLayout root holds a checkbox, a nested agree row
 * and four RoundTextView views, to typed fields. inflate builds the tree and calls bind, which
 * finds all six children by ID, checks them in field order, and either returns the holder or
 * throws naming the first absent one.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterDialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Looked up by ll_agree rather than taken from the root, so it is whatever view carries that ID
   * in the tree.
   */
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RoundTextView tvLeft;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final RoundTextView tvTips;

  @NonNull
  public final RoundTextView updateTitle;

  private LoginregisterDialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout llAgree, @NonNull RoundTextView tvLeft,
      @NonNull RoundTextView tvRight, @NonNull RoundTextView tvTips,
      @NonNull RoundTextView updateTitle) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.llAgree = llAgree;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, ready for the caller to place wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_dialog_agreement, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the inflate call above only used
    // the parent for LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterDialogAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      // If the view found is not a LinearLayout, the implicit cast on assignment throws
      // ClassCastException instead of reaching the null check.
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_left;
      RoundTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RoundTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.update_title;
      RoundTextView updateTitle = rootView.findViewById(id);
      if (updateTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new LoginregisterDialogAgreementBinding((LinearLayout) rootView, cbAgree, llAgree,
          tvLeft, tvRight, tvTips, updateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
