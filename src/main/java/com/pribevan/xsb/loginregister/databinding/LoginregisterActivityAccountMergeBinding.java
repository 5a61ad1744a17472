/*
 * Wraps the account-merge screen's view tree so callers can reach its widgets through typed fields
 * instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.loginregister_activity_account_merge and passes the root to bind, which finds every
 * required child by id and throws if any is absent. The two account sections are held as nested
 * LoginregisterPartOfAccountMergeBinding objects, both of the same type, built from the views with
 * ids current_acount and other_account. Every field is final and set once in the private
 * constructor, so an instance always reflects the tree it was bound to.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityAccountMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnLeft;

  @NonNull
  public final RoundTextView btnRight;

  @NonNull
  public final com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding currentAcount;

  @NonNull
  public final com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding otherAccount;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  private LoginregisterActivityAccountMergeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnLeft, @NonNull RoundTextView btnRight,
      @NonNull com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding currentAcount,
      @NonNull com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding otherAccount,
      @NonNull TitleView titleView, @NonNull RoundTextView tv1, @NonNull RoundTextView tv2,
      @NonNull RoundTextView tv3) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.currentAcount = currentAcount;
    this.otherAccount = otherAccount;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityAccountMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityAccountMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is wanted, because an attached inflate would return
    // the parent instead of the new root, and bind needs the root. Passing parent still lets the
    // inflater build layout params for it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.loginregister_activity_account_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityAccountMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_left;
      RoundTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      RoundTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.current_acount;
      View currentAcount = rootView.findViewById(id);
      if (currentAcount == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind is never handed null.
      com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding binding_currentAcount = com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding.bind(currentAcount);

      id = R.id.other_account;
      View otherAccount = rootView.findViewById(id);
      if (otherAccount == null) {
        break missingId;
      }
      com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding binding_otherAccount = com.pribevan.xsb.loginregister.databinding.LoginregisterPartOfAccountMergeBinding.bind(otherAccount);

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      return new LoginregisterActivityAccountMergeBinding((LinearLayout) rootView, btnLeft,
          btnRight, binding_currentAcount, binding_otherAccount, titleView, tv1, tv2, tv3);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // btn_right gives a message ending in id/btn_right rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
