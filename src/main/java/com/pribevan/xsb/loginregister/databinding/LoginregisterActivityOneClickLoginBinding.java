/*
 * Exposes two children of an inflated layout with a LinearLayout root. Both inflate overloads
 * inflate the layout resource and pass the root to bind. bind finds rtv_login and tv_loginOther in
 * that order and constructs the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LoginregisterActivityOneClickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvLogin;

  @NonNull
  public final RoundTextView tvLoginOther;

  private LoginregisterActivityOneClickLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvLogin, @NonNull RoundTextView tvLoginOther) {
    this.rootView = rootView;
    this.rtvLogin = rtvLogin;
    this.tvLoginOther = tvLoginOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityOneClickLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets it supply the root's layout params without attaching;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.loginregister_activity_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityOneClickLoginBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.rtv_login;
      // If rtv_login is missing, the break leaves id at R.id.rtv_login, so the message names it
      // and tv_loginOther is never searched.
      RoundTextView rtvLogin = rootView.findViewById(id);
      if (rtvLogin == null) {
        break missingId;
      }

      id = R.id.tv_loginOther;
      RoundTextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException for a root that is
      // not a LinearLayout.
      return new LoginregisterActivityOneClickLoginBinding((LinearLayout) rootView, rtvLogin,
          tvLoginOther);
    }
    // Maps the id held at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
