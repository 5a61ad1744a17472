/*
 * Wraps the loginregister_item_withdraw layout, whose root is a LinearLayout, and exposes its one
 * RoundTextView as the field tv1. Both inflate overloads pass the inflated view to bind. bind
 * finds tv1 under the root, casts the root and builds an immutable holder. If tv1 is absent, bind
 * throws a NullPointerException that names the missing resource.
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

public final class LoginregisterItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tv1;

  private LoginregisterItemWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done by
    // hand below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loginregister_item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterItemWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches the root and its descendants. If a view of another class sits under
    // tv1, the typed assignment fails with ClassCastException rather than the missing-id message.
    missingId: {
      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new LoginregisterItemWithdrawBinding((LinearLayout) rootView, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
