/*
 * Collects ten children of an inflated layout into final fields, one of them wrapped in a nested
 * binding object rather than kept as a raw view. Both inflate overloads inflate the layout
 * resource and pass the root to bind, and bind is the only caller of the private constructor. bind
 * checks ids in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that carries its resource name. When all the ids are found, it casts the root to LinearLayout
 * and builds the binding.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.View;

import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityLoginPasswordBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView btnLogin;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.PhoneEditText etName;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.EasyEditText etPwd;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgClose;

  /**
   * Holds the binding built from the ll_agree view rather than the view itself, so callers go
   * through that object.
   */
  @androidx.annotation.NonNull
  public final LoginregisterAgreeProtocolLayoutBinding llAgree;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.ThirdLoginView thirdLoginView;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView tvForgetPwd;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView tvSmsLogin;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView tvTitle;

  @androidx.annotation.NonNull
  public final android.view.View viewStatusBar;

  /**
   * Called only from bind once every lookup has succeeded, so all fields are set to non-null
   * values.
   */
  private LoginregisterActivityLoginPasswordBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView btnLogin,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.PhoneEditText etName,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.EasyEditText etPwd,
      @androidx.annotation.NonNull android.widget.ImageView imgClose,
      @androidx.annotation.NonNull LoginregisterAgreeProtocolLayoutBinding llAgree,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.ThirdLoginView thirdLoginView,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView tvForgetPwd,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView tvSmsLogin,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView tvTitle,
      @androidx.annotation.NonNull android.view.View viewStatusBar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etName = etName;
    this.etPwd = etPwd;
    this.imgClose = imgClose;
    this.llAgree = llAgree;
    this.thirdLoginView = thirdLoginView;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityLoginPasswordBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityLoginPasswordBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive the root's layout params from it
    // without attaching; the addView below does the attaching only on request.
    android.view.View root = inflater.inflate(R.layout.loginregister_activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityLoginPasswordBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Lookups run in this order. If et_pwd is missing, the block is left with id set to
      // R.id.et_pwd, so the error names et_pwd and imgClose through view_status_bar are never
      // searched.
      com.pribevan.view.RoundTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_name;
      com.pribevan.xsb.loginregister.widget.PhoneEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      com.pribevan.xsb.loginregister.widget.EasyEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.imgClose;
      android.widget.ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      // A plain View is enough here because it is handed straight to the nested binding's bind.
      View llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }
      // The nested bind runs before thirdLoginView is looked up, so anything it throws leaves this
      // method before the remaining ids are checked.
      LoginregisterAgreeProtocolLayoutBinding binding_llAgree = LoginregisterAgreeProtocolLayoutBinding.bind(llAgree);

      id = R.id.thirdLoginView;
      com.pribevan.xsb.loginregister.widget.ThirdLoginView thirdLoginView = rootView.findViewById(id);
      if (thirdLoginView == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      com.pribevan.view.RoundTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      com.pribevan.view.RoundTextView tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.pribevan.view.RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      android.view.View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and the nested
      // binding is stored in place of the raw ll_agree view.
      return new LoginregisterActivityLoginPasswordBinding((android.widget.LinearLayout) rootView,
          btnLogin, etName, etPwd, imgClose, binding_llAgree, thirdLoginView, tvForgetPwd,
          tvSmsLogin, tvTitle, viewStatusBar);
    }
    // Maps the id held at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
