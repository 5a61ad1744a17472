/*
 * Binds the loginregister_third_login_view layout under a ConstraintLayout root. It exposes a
 * constraint Group, six ImageViews, two RoundTextViews and two views typed only as View. Both
 * inflate overloads pass the new view to bind. bind checks eleven ids in declaration order and
 * throws a NullPointerException naming the first id not found. Only after every lookup succeeds
 * does it cast the root and fill the final fields.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterThirdLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group references other views by id and does not hold them. Changing its
   * visibility applies to every view it references, so toggling it can hide or show several of
   * these fields at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView loginregisterDd;

  @NonNull
  public final ImageView loginregisterPhone;

  @NonNull
  public final ImageView loginregisterQq;

  /**
   * Typed as plain View, as is loginregisterTextview2; only textview3 and textview4 are
   * RoundTextViews. Callers need a cast before using text methods on these two.
   */
  @NonNull
  public final View loginregisterTextview;

  @NonNull
  public final View loginregisterTextview2;

  @NonNull
  public final RoundTextView loginregisterTextview3;

  @NonNull
  public final RoundTextView loginregisterTextview4;

  @NonNull
  public final ImageView loginregisterWb;

  @NonNull
  public final ImageView loginregisterWx;

  @NonNull
  public final ImageView loginregisterYg;

  /**
   * Private, so instances come only from bind, once all eleven views are known to be non-null.
   */
  private LoginregisterThirdLoginViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView loginregisterDd, @NonNull ImageView loginregisterPhone,
      @NonNull ImageView loginregisterQq, @NonNull View loginregisterTextview,
      @NonNull View loginregisterTextview2, @NonNull RoundTextView loginregisterTextview3,
      @NonNull RoundTextView loginregisterTextview4, @NonNull ImageView loginregisterWb,
      @NonNull ImageView loginregisterWx, @NonNull ImageView loginregisterYg) {
    this.rootView = rootView;
    this.group = group;
    this.loginregisterDd = loginregisterDd;
    this.loginregisterPhone = loginregisterPhone;
    this.loginregisterQq = loginregisterQq;
    this.loginregisterTextview = loginregisterTextview;
    this.loginregisterTextview2 = loginregisterTextview2;
    this.loginregisterTextview3 = loginregisterTextview3;
    this.loginregisterTextview4 = loginregisterTextview4;
    this.loginregisterWb = loginregisterWb;
    this.loginregisterWx = loginregisterWx;
    this.loginregisterYg = loginregisterYg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params. Attaching happens by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loginregister_third_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterThirdLoginViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example, a
    // missing loginregister_qq is reported after group, dd and Phone were found, and the remaining
    // seven are not checked.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.loginregister_dd;
      ImageView loginregisterDd = rootView.findViewById(id);
      if (loginregisterDd == null) {
        break missingId;
      }

      // This id is camelCase unlike the others around it, so the R constant is
      // R.id.loginregisterPhone. Renaming it in the layout to match the others would break this
      // reference.
      id = R.id.loginregisterPhone;
      ImageView loginregisterPhone = rootView.findViewById(id);
      if (loginregisterPhone == null) {
        break missingId;
      }

      id = R.id.loginregister_qq;
      ImageView loginregisterQq = rootView.findViewById(id);
      if (loginregisterQq == null) {
        break missingId;
      }

      id = R.id.loginregister_textview;
      View loginregisterTextview = rootView.findViewById(id);
      if (loginregisterTextview == null) {
        break missingId;
      }

      id = R.id.loginregister_textview2;
      View loginregisterTextview2 = rootView.findViewById(id);
      if (loginregisterTextview2 == null) {
        break missingId;
      }

      id = R.id.loginregister_textview3;
      RoundTextView loginregisterTextview3 = rootView.findViewById(id);
      if (loginregisterTextview3 == null) {
        break missingId;
      }

      id = R.id.loginregister_textview4;
      RoundTextView loginregisterTextview4 = rootView.findViewById(id);
      if (loginregisterTextview4 == null) {
        break missingId;
      }

      id = R.id.loginregister_wb;
      ImageView loginregisterWb = rootView.findViewById(id);
      if (loginregisterWb == null) {
        break missingId;
      }

      id = R.id.loginregister_wx;
      ImageView loginregisterWx = rootView.findViewById(id);
      if (loginregisterWx == null) {
        break missingId;
      }

      id = R.id.loginregister_yg;
      ImageView loginregisterYg = rootView.findViewById(id);
      if (loginregisterYg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root class throws
      // ClassCastException here even though every child was found.
      return new LoginregisterThirdLoginViewBinding((ConstraintLayout) rootView, group,
          loginregisterDd, loginregisterPhone, loginregisterQq, loginregisterTextview,
          loginregisterTextview2, loginregisterTextview3, loginregisterTextview4, loginregisterWb,
          loginregisterWx, loginregisterYg);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // by its layout id, not by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
