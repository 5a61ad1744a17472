/*
 * Wraps the phone-binding screen, built from R.layout.loginregister_activity_bind_phone, exposing
 * its confirm button, countdown button, phone field and verification-code field as typed fields.
 * inflate creates the tree and bind resolves each child by id, throwing if one is absent, so a
 * constructed instance never holds a null view.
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
import com.pribevan.xsb.loginregister.widget.PhoneEditText;

public final class LoginregisterActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnBind;

  @NonNull
  public final CountDownButton codeCountDownBtn;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final EasyEditText etValidateCode;

  private LoginregisterActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnBind, @NonNull CountDownButton codeCountDownBtn,
      @NonNull PhoneEditText etPhone, @NonNull EasyEditText etValidateCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.codeCountDownBtn = codeCountDownBtn;
    this.etPhone = etPhone;
    this.etValidateCode = etValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new root, not parent; attachment happens
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loginregister_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the labeled block early skips construction; id then still holds the id that was not
    // found.
    missingId: {
      id = R.id.btn_bind;
      RoundTextView btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.codeCountDownBtn;
      CountDownButton codeCountDownBtn = rootView.findViewById(id);
      if (codeCountDownBtn == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EasyEditText etValidateCode = rootView.findViewById(id);
      if (etValidateCode == null) {
        break missingId;
      }

      return new LoginregisterActivityBindPhoneBinding((LinearLayout) rootView, btnBind,
          codeCountDownBtn, etPhone, etValidateCode);
    }
    // Runs only after a break; the readable resource name tells which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
