/*
 * Binds loginregister_item_account_about_other_app, a ConstraintLayout row holding the views
 * arrow, line and view_line, the LinearLayout fl_app, three CircleImageView icons and the label
 * tv1. Callers get an instance only through bind, which both inflate overloads reach after
 * inflating the layout with attachment off. bind looks up all eight ids in field order and passes
 * the found views to the private constructor, so no public field is null. If any id is absent from
 * the inflated tree, bind throws instead of building an instance.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterItemAccountAboutOtherAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout flApp;

  @NonNull
  public final CircleImageView imgApp1;

  @NonNull
  public final CircleImageView imgApp2;

  @NonNull
  public final CircleImageView imgApp3;

  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final View viewLine;

  private LoginregisterItemAccountAboutOtherAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrow, @NonNull LinearLayout flApp, @NonNull CircleImageView imgApp1,
      @NonNull CircleImageView imgApp2, @NonNull CircleImageView imgApp3, @NonNull View line,
      @NonNull RoundTextView tv1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.flApp = flApp;
    this.imgApp1 = imgApp1;
    this.imgApp2 = imgApp2;
    this.imgApp3 = imgApp3;
    this.line = line;
    this.tv1 = tv1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterItemAccountAboutOtherAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout params, so
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterItemAccountAboutOtherAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_item_account_about_other_app, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the returned binding's root equal to the inflated ConstraintLayout; a
      // null parent with attachToParent set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterItemAccountAboutOtherAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // Typed as plain View, so any widget class under the arrow id passes, whereas the typed
      // lookups below throw ClassCastException when the found view is of another class.
      View arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.fl_app;
      LinearLayout flApp = rootView.findViewById(id);
      if (flApp == null) {
        break missingId;
      }

      id = R.id.img_app_1;
      // The icons use three separate ids, img_app_1 to img_app_3, each checked on its own; a
      // layout with only the first two fails at img_app_3.
      CircleImageView imgApp1 = rootView.findViewById(id);
      if (imgApp1 == null) {
        break missingId;
      }

      id = R.id.img_app_2;
      CircleImageView imgApp2 = rootView.findViewById(id);
      if (imgApp2 == null) {
        break missingId;
      }

      id = R.id.img_app_3;
      CircleImageView imgApp3 = rootView.findViewById(id);
      if (imgApp3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new LoginregisterItemAccountAboutOtherAppBinding((ConstraintLayout) rootView, arrow,
          flApp, imgApp1, imgApp2, imgApp3, line, tv1, viewLine);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
