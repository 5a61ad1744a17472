/*
 * Wraps the first step of the forgotten-password flow built from
 * R.layout.loginregister_activity_forget_pwd_one, exposing a next button and an input field typed
 * as PhoneEditText. bind finds both children by id, button first, and throws naming the first one
 * absent.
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

public final class LoginregisterActivityForgetPwdOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnNext;

  /**
   * The id et_name is bound to a PhoneEditText, so the layout element must be that class or a
   * subclass.
   */
  @NonNull
  public final PhoneEditText etName;

  private LoginregisterActivityForgetPwdOneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnNext, @NonNull PhoneEditText etName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityForgetPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityForgetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loginregister_activity_forget_pwd_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityForgetPwdOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btn_next is absent the break happens before et_name is checked, so only btn_next is
    // reported.
    missingId: {
      id = R.id.btn_next;
      RoundTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      PhoneEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LoginregisterActivityForgetPwdOneBinding((LinearLayout) rootView, btnNext, etName);
    }
    // Names the missing view by its resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
