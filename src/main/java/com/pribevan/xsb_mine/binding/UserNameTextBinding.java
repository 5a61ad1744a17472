/*
 * Wraps a layout consisting of a single RoundTextView root with no named children, so the binding
 * holds only that root. inflate builds it and bind checks it for null and casts it to the concrete
 * text type.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class UserNameTextBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private UserNameTextBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the text view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.mine_common_layout_user_name_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameTextBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RoundTextView; a plain TextView root fails here
    // with ClassCastException.
    return new UserNameTextBinding((RoundTextView) rootView);
  }
}
