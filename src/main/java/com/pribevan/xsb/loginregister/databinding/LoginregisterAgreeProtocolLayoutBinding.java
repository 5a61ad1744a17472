/*
 * Binds the agree-protocol layout, a LinearLayout with a checkbox and a protocol text view, to
 * typed fields. Unlike the other children, llAgree is not searched for: bind uses the root itself,
 * so llAgree and getRoot() always return the same object.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterAgreeProtocolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RoundTextView tvUserProtocol1;

  private LoginregisterAgreeProtocolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout llAgree,
      @NonNull RoundTextView tvUserProtocol1) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.llAgree = llAgree;
    this.tvUserProtocol1 = tvUserProtocol1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterAgreeProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterAgreeProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_agree_protocol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterAgreeProtocolLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      // No findViewById and no null check here; the cast throws ClassCastException if the root is
      // not a LinearLayout, before the protocol text view is looked up.
      LinearLayout llAgree = (LinearLayout) rootView;

      // If cb_agree was found but this view is absent, id now holds tv_user_protocol_1 and the
      // message names it; id is never set for llAgree, so llAgree can never be the reported view.
      id = R.id.tv_user_protocol_1;
      RoundTextView tvUserProtocol1 = rootView.findViewById(id);
      if (tvUserProtocol1 == null) {
        break missingId;
      }

      return new LoginregisterAgreeProtocolLayoutBinding((LinearLayout) rootView, cbAgree, llAgree,
          tvUserProtocol1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
