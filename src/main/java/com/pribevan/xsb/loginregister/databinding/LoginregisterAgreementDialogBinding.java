/*
 * Binds the agreement dialog layout to six RoundTextView fields under a ConstraintLayout root:
 * agree, cancel, content and three numbered text views. inflate creates the view tree, optionally
 * adds it to a parent, and calls bind, which checks the six IDs in declaration order and builds
 * the holder only when all of them resolve.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView loginregisterAgree;

  @NonNull
  public final RoundTextView loginregisterCancel;

  @NonNull
  public final RoundTextView loginregisterContent;

  @NonNull
  public final RoundTextView loginregisterTextview13;

  @NonNull
  public final RoundTextView loginregisterTextview5;

  @NonNull
  public final RoundTextView loginregisterTextview6;

  /**
   * Each argument is stored as given; the constructor does no checks of its own and relies on bind
   * having already rejected nulls.
   */
  private LoginregisterAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView loginregisterAgree, @NonNull RoundTextView loginregisterCancel,
      @NonNull RoundTextView loginregisterContent, @NonNull RoundTextView loginregisterTextview13,
      @NonNull RoundTextView loginregisterTextview5,
      @NonNull RoundTextView loginregisterTextview6) {
    this.rootView = rootView;
    this.loginregisterAgree = loginregisterAgree;
    this.loginregisterCancel = loginregisterCancel;
    this.loginregisterContent = loginregisterContent;
    this.loginregisterTextview13 = loginregisterTextview13;
    this.loginregisterTextview5 = loginregisterTextview5;
    this.loginregisterTextview6 = loginregisterTextview6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_agreement_dialog, parent, false);
    // Adding happens before bind, so if a required view is missing the root is already in the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterAgreementDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // When several views are missing, only the first in this order is reported: with
      // loginregisterContent and loginregister_textview5 both absent, the exception names
      // loginregisterContent and the later lookups never run.
      id = R.id.loginregisterAgree;
      RoundTextView loginregisterAgree = rootView.findViewById(id);
      if (loginregisterAgree == null) {
        break missingId;
      }

      id = R.id.loginregisterCancel;
      RoundTextView loginregisterCancel = rootView.findViewById(id);
      if (loginregisterCancel == null) {
        break missingId;
      }

      id = R.id.loginregisterContent;
      RoundTextView loginregisterContent = rootView.findViewById(id);
      if (loginregisterContent == null) {
        break missingId;
      }

      id = R.id.loginregister_textview13;
      RoundTextView loginregisterTextview13 = rootView.findViewById(id);
      if (loginregisterTextview13 == null) {
        break missingId;
      }

      id = R.id.loginregister_textview5;
      RoundTextView loginregisterTextview5 = rootView.findViewById(id);
      if (loginregisterTextview5 == null) {
        break missingId;
      }

      id = R.id.loginregister_textview6;
      RoundTextView loginregisterTextview6 = rootView.findViewById(id);
      if (loginregisterTextview6 == null) {
        break missingId;
      }

      // Every argument after the root is a RoundTextView, so swapping two of them would still
      // compile; the order must match the constructor's parameters.
      return new LoginregisterAgreementDialogBinding((ConstraintLayout) rootView,
          loginregisterAgree, loginregisterCancel, loginregisterContent, loginregisterTextview13,
          loginregisterTextview5, loginregisterTextview6);
    }
    // id still holds the ID that failed, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
