/*
 * Binds R.layout.loginregister_activity_reset_new_password to typed fields: inflate creates the
 * view tree and bind pulls out btnOk, etPassword and tvTitle by ID, storing them with the root.
 * Callers set getRoot as the content and use the three fields directly.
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
import com.pribevan.xsb.loginregister.widget.EasyEditText;

public final class LoginregisterActivityResetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final EasyEditText etPassword;

  @NonNull
  public final RoundTextView tvTitle;

  private LoginregisterActivityResetNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnOk, @NonNull EasyEditText etPassword,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etPassword = etPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityResetNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityResetNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so bind always receives the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.loginregister_activity_reset_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityResetNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in order; the first null result breaks out with id naming it, e.g. a missing
    // et_password skips the tv_title lookup and reports et_password.
    missingId: {
      id = R.id.btn_ok;
      RoundTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_password;
      EasyEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new LoginregisterActivityResetNewPasswordBinding((LinearLayout) rootView, btnOk,
          etPassword, tvTitle);
    }
    // Resolves the failing ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
