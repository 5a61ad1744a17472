/*
 * Binds six children of an inflated layout whose root is a FrameLayout, unlike the LinearLayout
 * roots of the other bindings here. Both inflate overloads inflate the layout resource, optionally
 * add the root to the parent and pass it to bind. bind is the only caller of the private
 * constructor. It looks up the ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find; otherwise it casts the root to FrameLayout and stores every view.
 */
package com.pribevan.xsb.loginregister.databinding;

import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityOaLoginBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView btnLogin;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.PhoneEditText etName;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.EasyEditText etPwd;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView tvForgetPwd;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView tvOtherLogin;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup was non-null, so all public fields hold
   * views.
   */
  private LoginregisterActivityOaLoginBinding(
      @androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView btnLogin,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.PhoneEditText etName,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.EasyEditText etPwd,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView tvForgetPwd,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView tvOtherLogin,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etName = etName;
    this.etPwd = etPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityOaLoginBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityOaLoginBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params without attaching;
    // attaching is done below only when attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.loginregister_activity_oa_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityOaLoginBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Lookups run in this order. If tv_forget_pwd is absent, id holds R.id.tv_forget_pwd when
      // the block is left, so the error names it and tv_other_login and tv_title are never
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

      id = R.id.tv_forget_pwd;
      com.pribevan.view.RoundTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      com.pribevan.view.RoundTextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.pribevan.view.RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of any other type, such as a LinearLayout,
      // throws ClassCastException here even though every child was found.
      return new LoginregisterActivityOaLoginBinding((android.widget.FrameLayout) rootView, btnLogin,
          etName, etPwd, tvForgetPwd, tvOtherLogin, tvTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
