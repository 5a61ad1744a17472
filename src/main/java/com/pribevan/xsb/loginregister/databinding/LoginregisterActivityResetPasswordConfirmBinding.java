/*
 * Binds R.layout.loginregister_activity_reset_password_confirm: inflate creates the tree, and bind
 * finds btnConfirm, etResetPassword and tvTitle by ID and wraps them with the root. Callers keep
 * the binding and read the three views through its final fields.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;

public final class LoginregisterActivityResetPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  /**
   * Declared as PhoneEditText, so the et_reset_password view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneEditText etResetPassword;

  @NonNull
  public final RoundTextView tvTitle;

  private LoginregisterActivityResetPasswordConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull PhoneEditText etResetPassword,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etResetPassword = etResetPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityResetPasswordConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and its layout parameters unresolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityResetPasswordConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually keeps the returned root the same whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.loginregister_activity_reset_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityResetPasswordConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id holding that view's ID; if btn_confirm is missing,
    // neither of the other two views is searched.
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reset_password;
      PhoneEditText etResetPassword = rootView.findViewById(id);
      if (etResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginregisterActivityResetPasswordConfirmBinding((LinearLayout) rootView,
          btnConfirm, etResetPassword, tvTitle);
    }
    // Only runs after a break; the exception text names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
