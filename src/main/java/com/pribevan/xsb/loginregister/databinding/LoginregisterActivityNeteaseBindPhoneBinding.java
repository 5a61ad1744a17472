/*
 * Wraps an inflated layout and exposes only its root, since no child ids are looked up. The
 * inflate overloads inflate the layout resource, optionally add it to the parent and then call
 * bind, which just checks the root and casts it to LinearLayout.
 */
package com.pribevan.xsb.loginregister.databinding;

import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityNeteaseBindPhoneBinding
    implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  private LoginregisterActivityNeteaseBindPhoneBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityNeteaseBindPhoneBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityNeteaseBindPhoneBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params without attaching; attaching
    // happens below only on request.
    android.view.View root = inflater.inflate(R.layout.loginregister_activity_netease_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityNeteaseBindPhoneBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    // Annotations do not stop a null at run time; this check turns one into a NullPointerException
    // with message rootView. A non-LinearLayout root then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginregisterActivityNeteaseBindPhoneBinding((android.widget.LinearLayout) rootView);
  }
}
