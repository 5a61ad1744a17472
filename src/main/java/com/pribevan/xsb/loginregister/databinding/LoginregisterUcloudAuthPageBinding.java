/*
 * Wraps the loginregister_ucloud_auth_page layout, whose root is a ConstraintLayout with no child
 * views bound by id. The binding therefore holds only the root. The inflate overloads pass the new
 * view to bind, which casts it and wraps it.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb.loginregister.R;

public final class LoginregisterUcloudAuthPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoginregisterUcloudAuthPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterUcloudAuthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterUcloudAuthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true adds the view by hand and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loginregister_ucloud_auth_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterUcloudAuthPageBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only check is a null root, reported by parameter name rather
    // than resource name. The cast below still requires a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginregisterUcloudAuthPageBinding((ConstraintLayout) rootView);
  }
}
