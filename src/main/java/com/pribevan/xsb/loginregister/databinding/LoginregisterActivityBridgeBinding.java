/*
 * Wraps the bridge screen built from R.layout.loginregister_activity_bridge, a FrameLayout root
 * holding one required child with id empty. With only one lookup, bind checks it directly rather
 * than through a labeled block.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityBridgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View empty;

  private LoginregisterActivityBridgeBinding(@NonNull FrameLayout rootView, @NonNull View empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the new FrameLayout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.loginregister_activity_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityBridgeBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, so the id may sit on the root or any descendant.
    View empty = rootView.findViewById(R.id.empty);
    if (empty == null) {
      String missingId = rootView.getResources().getResourceName(R.id.empty);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoginregisterActivityBridgeBinding((FrameLayout) rootView, empty);
  }
}
