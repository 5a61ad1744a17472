/*
 * Binds R.layout.loginregister_activity_reset_password: inflate builds the tree and bind looks up
 * four children by ID, then stores them and the root in final fields. The divider, phone field,
 * countdown button and title are reached through these fields, and binding fails with an exception
 * if any of them is absent.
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
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;

public final class LoginregisterActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PhoneEditText etPhonenum;

  @NonNull
  public final CountDownButton tvSendSms;

  @NonNull
  public final RoundTextView tvTitle;

  private LoginregisterActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull PhoneEditText etPhonenum, @NonNull CountDownButton tvSendSms,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etPhonenum = etPhonenum;
    this.tvSendSms = tvSendSms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is handed to bind; parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.loginregister_activity_reset_password, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search; with tv_send_sms missing, the break leaves id equal to
    // R.id.tv_send_sms and tv_title is never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      PhoneEditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      CountDownButton tvSendSms = rootView.findViewById(id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginregisterActivityResetPasswordBinding((LinearLayout) rootView, divider,
          etPhonenum, tvSendSms, tvTitle);
    }
    // getResourceName yields a package:id/entry string naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
