/*
 * Binds the account-kick dialog layout to typed fields under a ConstraintLayout root: two
 * RoundTextView views and a separator typed as plain View. bind finds the three children by ID in
 * order and either returns the holder or throws a NullPointerException carrying the resource name
 * of the first one missing.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterDialogAccountKickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvQuietTips;

  @NonNull
  public final RoundTextView rtvSure;

  /**
   * Declared as View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LoginregisterDialogAccountKickBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvQuietTips, @NonNull RoundTextView rtvSure, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rtvQuietTips = rtvQuietTips;
    this.rtvSure = rtvSure;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterDialogAccountKickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterDialogAccountKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_dialog_account_kick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterDialogAccountKickBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rtv_quiet_tips;
      RoundTextView rtvQuietTips = rootView.findViewById(id);
      if (rtvQuietTips == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RoundTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The generic findViewById infers View here, so no cast to a narrower type can fail for this
      // lookup; only absence triggers the break.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new LoginregisterDialogAccountKickBinding((ConstraintLayout) rootView, rtvQuietTips,
          rtvSure, viewLine);
    }
    // Example: with rtv_quiet_tips present and rtv_sure missing, id is R.id.rtv_sure here and
    // view_line is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
