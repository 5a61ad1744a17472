/*
 * Binds the withdraw screen layout to three RoundTextView fields under a LinearLayout root. bind
 * is the one place where views are looked up, called by inflate after building the tree or
 * directly by a caller that already holds a root view; the three IDs are checked in the order
 * desc, title, withdraw.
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

public final class LoginregisterActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvDesc;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final RoundTextView tvWithDraw;

  private LoginregisterActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvDesc, @NonNull RoundTextView tvTitle,
      @NonNull RoundTextView tvWithDraw) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth below the root.
      id = R.id.tv_desc;
      RoundTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withDraw;
      RoundTextView tvWithDraw = rootView.findViewById(id);
      if (tvWithDraw == null) {
        break missingId;
      }

      return new LoginregisterActivityWithdrawBinding((LinearLayout) rootView, tvDesc, tvTitle,
          tvWithDraw);
    }
    // getResourceName turns the numeric ID into its full resource name, e.g. one ending in
    // id/tv_withDraw when only that third view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
