/*
 * Binds loginregister_item_empty, exposing only its FrameLayout root. bind does no child lookups,
 * so any FrameLayout is accepted, and both inflate overloads reach bind with the freshly inflated
 * root.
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

public final class LoginregisterItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoginregisterItemEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterItemEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would pass the cast and only surface on later use, so
    // this check fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LoginregisterItemEmptyBinding((FrameLayout) rootView);
  }
}
