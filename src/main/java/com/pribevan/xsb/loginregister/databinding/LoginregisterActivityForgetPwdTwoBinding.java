/*
 * Wraps the second step of the forgotten-password flow built from
 * R.layout.loginregister_activity_forget_pwd_two, exposing a confirm button, a countdown button
 * and two EasyEditText fields for the new password and the verification code. inflate builds the
 * tree and bind resolves the four children in field order, throwing on the first absent one, so
 * every field of a constructed instance is non-null.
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
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.EasyEditText;

public final class LoginregisterActivityForgetPwdTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final CountDownButton codeCountDownBtn;

  @NonNull
  public final EasyEditText etPwd;

  /**
   * Shares the EasyEditText type with etPwd, so the two fields are told apart only by their ids,
   * et_pwd and et_validate_code.
   */
  @NonNull
  public final EasyEditText etValidateCode;

  private LoginregisterActivityForgetPwdTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnOk, @NonNull CountDownButton codeCountDownBtn,
      @NonNull EasyEditText etPwd, @NonNull EasyEditText etValidateCode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.codeCountDownBtn = codeCountDownBtn;
    this.etPwd = etPwd;
    this.etValidateCode = etValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityForgetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has not been measured against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityForgetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned because attachToRoot is false; attaching afterwards needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loginregister_activity_forget_pwd_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityForgetPwdTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is reassigned before each lookup, a missing et_pwd stops the block with id equal
    // to R.id.et_pwd, and et_validate_code is never checked.
    missingId: {
      id = R.id.btn_ok;
      RoundTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.codeCountDownBtn;
      CountDownButton codeCountDownBtn = rootView.findViewById(id);
      if (codeCountDownBtn == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EasyEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EasyEditText etValidateCode = rootView.findViewById(id);
      if (etValidateCode == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that type at the top of the layout.
      return new LoginregisterActivityForgetPwdTwoBinding((LinearLayout) rootView, btnOk,
          codeCountDownBtn, etPwd, etValidateCode);
    }
    // Only reached through a break; the resource name makes the failure point at the view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
