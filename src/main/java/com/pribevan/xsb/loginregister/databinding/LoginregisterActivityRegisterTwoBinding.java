/*
 * Binds R.layout.loginregister_activity_register_two: inflate builds the tree, optionally adds it
 * to a parent, and calls bind, which finds six children by ID and wraps them with the root. The
 * binding exposes the register button, countdown button, two EasyEditText fields and two protocol
 * texts as final fields, so the caller reads them without further searches. Lookups run in a fixed
 * order and the first missing one ends binding with an exception.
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

public final class LoginregisterActivityRegisterTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnRegister;

  @NonNull
  public final CountDownButton codeCountDownBtn;

  @NonNull
  public final EasyEditText etPwd;

  @NonNull
  public final EasyEditText etValidateCode;

  @NonNull
  public final RoundTextView tvUserProtocol1;

  @NonNull
  public final RoundTextView tvUserProtocol2;

  private LoginregisterActivityRegisterTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnRegister, @NonNull CountDownButton codeCountDownBtn,
      @NonNull EasyEditText etPwd, @NonNull EasyEditText etValidateCode,
      @NonNull RoundTextView tvUserProtocol1, @NonNull RoundTextView tvUserProtocol2) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.codeCountDownBtn = codeCountDownBtn;
    this.etPwd = etPwd;
    this.etValidateCode = etValidateCode;
    this.tvUserProtocol1 = tvUserProtocol1;
    this.tvUserProtocol2 = tvUserProtocol2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout parameters be built for the root;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.loginregister_activity_register_two, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityRegisterTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share one exit; id is always set before the
    // search it guards, so at the exit it is the ID that came back null. If et_pwd is missing,
    // btn_register and codeCountDownBtn were found, and et_validate_code and both protocol views
    // are never searched.
    missingId: {
      id = R.id.btn_register;
      RoundTextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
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

      id = R.id.tv_user_protocol_1;
      RoundTextView tvUserProtocol1 = rootView.findViewById(id);
      if (tvUserProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol_2;
      RoundTextView tvUserProtocol2 = rootView.findViewById(id);
      if (tvUserProtocol2 == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new LoginregisterActivityRegisterTwoBinding((LinearLayout) rootView, btnRegister,
          codeCountDownBtn, etPwd, etValidateCode, tvUserProtocol1, tvUserProtocol2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
