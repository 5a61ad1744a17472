/*
 * Binds loginregister_item_account_info, a ConstraintLayout row with the views arrow and line and
 * the two RoundTextView labels tv1 and tv2. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind looks up the four ids and builds the instance, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterItemAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  private LoginregisterItemAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrow, @NonNull View line, @NonNull RoundTextView tv1,
      @NonNull RoundTextView tv2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_item_account_info, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps the returned root as the
    // row itself; passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterItemAccountInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // arrow and line are typed only as View, so these lookups accept any view class with those
      // ids.
      View arrow = rootView.findViewById(id);
      if (arrow == null) {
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

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LoginregisterItemAccountInfoBinding((ConstraintLayout) rootView, arrow, line, tv1,
          tv2);
    }
    // Checks run arrow, line, tv1, tv2, so with tv1 and tv2 both absent the message names tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
