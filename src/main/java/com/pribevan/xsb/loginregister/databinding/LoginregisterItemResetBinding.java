/*
 * Binds loginregister_item_reset, a FrameLayout row with an arrow view and the RoundTextView
 * labels tv1 and tv2. Either inflate overload inflates the layout without attaching it and hands
 * the root to bind. bind finds the three children by id in field order; the first missing one
 * stops the lookup and is named in a NullPointerException.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterItemResetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  private LoginregisterItemResetBinding(@NonNull FrameLayout rootView, @NonNull View arrow,
      @NonNull RoundTextView tv1, @NonNull RoundTextView tv2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterItemResetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the row detached, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterItemResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_item_reset, parent, false);
    if (attachToParent) {
      // Attaching here keeps the binding's root as the row itself; true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterItemResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // arrow is typed as plain View, so only its presence is checked, while tv1 and tv2 must also
      // be RoundTextView or the assignment throws ClassCastException.
      View arrow = rootView.findViewById(id);
      if (arrow == null) {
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

      // Requires a FrameLayout root; any other type throws ClassCastException.
      return new LoginregisterItemResetBinding((FrameLayout) rootView, arrow, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
