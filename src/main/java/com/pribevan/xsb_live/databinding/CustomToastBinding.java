/*
 * Wraps the custom_toast layout, whose root is a LinearLayout holding a RoundTextView with ID
 * score. inflate builds the tree and bind resolves score, throwing a NullPointerException that
 * names the ID when score is absent.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking up an ID,
   * so this field can never be missing.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final RoundTextView score;

  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull RoundTextView score) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    // parent must be non-null when attachToParent is true; the layout is inflated unattached, and
    // only this call adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before score is checked.
    LinearLayout customToastContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.score;
      RoundTextView score = (RoundTextView) rootView.findViewById(id);
      // When score is absent, id still holds R.id.score, which the error message below names.
      if (score == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, customToastContainer, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
