/*
 * Binds the activity_promote_dialog layout, whose root is a ConstraintLayout and whose children
 * are not referenced here, so bind only checks the root and casts it.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class ActivityPromoteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPromoteDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; addView runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_promote_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteDialogBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup would otherwise reject a null root; the cast
    // below throws if the root is another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPromoteDialogBinding((ConstraintLayout) rootView);
  }
}
