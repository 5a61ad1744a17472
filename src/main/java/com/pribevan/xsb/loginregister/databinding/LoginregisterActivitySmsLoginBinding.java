/*
 * Binds the layout R.layout.loginregister_activity_sms_login: inflate builds the tree and bind
 * finds nine children by ID, wrapping one of them, ll_agree, in its own
 * LoginregisterAgreeProtocolLayoutBinding. The result keeps the root, the plain views and that
 * nested binding as final fields, so callers reach the views inside ll_agree through llAgree
 * rather than by searching. A missing child ends binding with an exception naming it.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;
import com.pribevan.xsb.loginregister.widget.ThirdLoginView;

public final class LoginregisterActivitySmsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final PhoneEditText etPhonenum;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the nested binding built from the ll_agree view, not the view itself.
   */
  @NonNull
  public final LoginregisterAgreeProtocolLayoutBinding llAgree;

  @NonNull
  public final ThirdLoginView thirdLoginView;

  @NonNull
  public final RoundTextView tvPasswordLogin;

  @NonNull
  public final CountDownButton tvSendSms;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Plain View like divider; bind only checks that it exists.
   */
  @NonNull
  public final View viewStatusBar;

  private LoginregisterActivitySmsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull PhoneEditText etPhonenum, @NonNull ImageView imgClose,
      @NonNull LoginregisterAgreeProtocolLayoutBinding llAgree,
      @NonNull ThirdLoginView thirdLoginView, @NonNull RoundTextView tvPasswordLogin,
      @NonNull CountDownButton tvSendSms, @NonNull RoundTextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.etPhonenum = etPhonenum;
    this.imgClose = imgClose;
    this.llAgree = llAgree;
    this.thirdLoginView = thirdLoginView;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSendSms = tvSendSms;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.loginregister_activity_sms_login, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivitySmsLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in declaration order and each sets id first, so a break reports the first
    // one absent; e.g. a missing thirdLoginView is reported after divider through ll_agree were
    // found, and the last three lookups are skipped.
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

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      View llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }
      // Runs only after ll_agree was found; the found view is passed on whole, and any exception
      // thrown by that bind propagates out rather than reaching the missing-ID message below.
      LoginregisterAgreeProtocolLayoutBinding binding_llAgree = LoginregisterAgreeProtocolLayoutBinding.bind(llAgree);

      id = R.id.thirdLoginView;
      ThirdLoginView thirdLoginView = rootView.findViewById(id);
      if (thirdLoginView == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      RoundTextView tvPasswordLogin = rootView.findViewById(id);
      if (tvPasswordLogin == null) {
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

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Stores binding_llAgree in place of the raw ll_agree view; throws ClassCastException if the
      // root is not a LinearLayout.
      return new LoginregisterActivitySmsLoginBinding((LinearLayout) rootView, divider, etPhonenum,
          imgClose, binding_llAgree, thirdLoginView, tvPasswordLogin, tvSendSms, tvTitle,
          viewStatusBar);
    }
    // getResourceName gives a package:id/entry name for the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
