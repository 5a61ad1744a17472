/*
 * Binds the layout R.layout.loginregister_activity_register_one: inflate creates the tree and bind
 * finds four children by ID, then keeps them with the root as final fields. btnRegister, etName
 * and the two protocol texts are read through these fields after one lookup pass, and a missing
 * child stops construction with an exception.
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

public final class LoginregisterActivityRegisterOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnRegister;

  @NonNull
  public final PhoneEditText etName;

  @NonNull
  public final RoundTextView tvUserProtocol1;

  @NonNull
  public final RoundTextView tvUserProtocol2;

  private LoginregisterActivityRegisterOneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnRegister, @NonNull PhoneEditText etName,
      @NonNull RoundTextView tvUserProtocol1, @NonNull RoundTextView tvUserProtocol2) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etName = etName;
    this.tvUserProtocol1 = tvUserProtocol1;
    this.tvUserProtocol2 = tvUserProtocol2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps its own layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means the returned root is always the inflated view,
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.loginregister_activity_register_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityRegisterOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming that view; e.g. with et_name absent, id is
    // R.id.et_name and the two protocol lookups never run.
    missingId: {
      id = R.id.btn_register;
      RoundTextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_name;
      PhoneEditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      return new LoginregisterActivityRegisterOneBinding((LinearLayout) rootView, btnRegister,
          etName, tvUserProtocol1, tvUserProtocol2);
    }
    // Only reachable by a break; the message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
