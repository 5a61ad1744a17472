/*
 * Wraps the phone-number binding screen built from
 * R.layout.loginregister_activity_bind_phone_number, exposing a current-number label, a divider,
 * the number field, a tips label, a send-SMS countdown button and a title. inflate builds the tree
 * and bind looks up all six children by id, in field order, and throws on the first one absent.
 * Unlike most screens here, its root is a RelativeLayout.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;

public final class LoginregisterActivityBindPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView currentPhone;

  /**
   * Typed only as View, so any widget class is accepted for the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PhoneEditText etPhonenum;

  @NonNull
  public final RoundTextView tips;

  @NonNull
  public final CountDownButton tvSendSms;

  @NonNull
  public final RoundTextView tvTitle;

  private LoginregisterActivityBindPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView currentPhone, @NonNull View divider,
      @NonNull PhoneEditText etPhonenum, @NonNull RoundTextView tips,
      @NonNull CountDownButton tvSendSms, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.currentPhone = currentPhone;
    this.divider = divider;
    this.etPhonenum = etPhonenum;
    this.tips = tips;
    this.tvSendSms = tvSendSms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityBindPhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for putting getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityBindPhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the new root; when attachToParent is
    // true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.loginregister_activity_bind_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityBindPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the lookup, so a break carries the id of the first absent
    // view to the code after the block.
    missingId: {
      id = R.id.current_phone;
      RoundTextView currentPhone = rootView.findViewById(id);
      if (currentPhone == null) {
        break missingId;
      }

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

      id = R.id.tips;
      RoundTextView tips = rootView.findViewById(id);
      if (tips == null) {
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

      // Reached only when all six lookups found a view, so no field is ever null.
      return new LoginregisterActivityBindPhoneNumberBinding((RelativeLayout) rootView,
          currentPhone, divider, etPhonenum, tips, tvSendSms, tvTitle);
    }
    // Converts the recorded id into a readable name such as one ending in id/tv_send_sms for the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
