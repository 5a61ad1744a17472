/*
 * Wraps the forum_layout_user_name_text layout, whose root is a single RoundTextView with no bound
 * children. inflate builds it; bind checks it for null and casts it.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumLayoutUserNameTextBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private ForumLayoutUserNameTextBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutUserNameTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutUserNameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the RoundTextView itself. Attaching, when asked for, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.forum_layout_user_name_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutUserNameTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that stops a null root being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundTextView, or the cast throws ClassCastException.
    return new ForumLayoutUserNameTextBinding((RoundTextView) rootView);
  }
}
