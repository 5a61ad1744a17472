/*
 * Holds typed references to the views of one inflated layout, so callers read fields instead of
 * calling findViewById themselves. Both inflate overloads end in bind, which is the only caller of
 * the private constructor. The one-argument form passes a null parent and no attachment. bind
 * looks up seven ids in a fixed order under the given root. If all are found, it casts the root to
 * LinearLayout and stores every view; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.pribevan.xsb.loginregister.databinding;

import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityInputSmsBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.PhoneEditText etPhonenum;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgClose;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.PinEntryView pinEntryBorder;

  @androidx.annotation.NonNull
  public final com.pribevan.xsb.loginregister.widget.CountDownButton tvSendSms;

  @androidx.annotation.NonNull
  public final com.pribevan.view.RoundTextView tvTitle;

  @androidx.annotation.NonNull
  public final android.view.View viewStatusBar;

  /**
   * Reached only from bind after every lookup returned non-null, so each public field holds a view
   * once an instance exists.
   */
  private LoginregisterActivityInputSmsBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.PhoneEditText etPhonenum,
      @androidx.annotation.NonNull android.widget.ImageView imgClose,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.PinEntryView pinEntryBorder,
      @androidx.annotation.NonNull com.pribevan.xsb.loginregister.widget.CountDownButton tvSendSms,
      @androidx.annotation.NonNull com.pribevan.view.RoundTextView tvTitle,
      @androidx.annotation.NonNull android.view.View viewStatusBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.etPhonenum = etPhonenum;
    this.imgClose = imgClose;
    this.pinEntryBorder = pinEntryBorder;
    this.tvSendSms = tvSendSms;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityInputSmsBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityInputSmsBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater use it to build the root's layout
    // params without attaching; attaching happens once, below, and only when requested.
    android.view.View root = inflater.inflate(R.layout.loginregister_activity_input_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityInputSmsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      // Each lookup searches the subtree of rootView in this order. If et_phonenum is absent, id
      // still holds R.id.et_phonenum when the block is left, so the message names it and imgClose
      // through view_status_bar are never searched.
      android.view.View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      com.pribevan.xsb.loginregister.widget.PhoneEditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.imgClose;
      android.widget.ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pin_entry_border;
      com.pribevan.xsb.loginregister.widget.PinEntryView pinEntryBorder = rootView.findViewById(id);
      if (pinEntryBorder == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      com.pribevan.xsb.loginregister.widget.CountDownButton tvSendSms = rootView.findViewById(id);
      if (tvSendSms == null) {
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

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after every
      // child was found.
      return new LoginregisterActivityInputSmsBinding((android.widget.LinearLayout) rootView,
          divider, etPhonenum, imgClose, pinEntryBorder, tvSendSms, tvTitle, viewStatusBar);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
