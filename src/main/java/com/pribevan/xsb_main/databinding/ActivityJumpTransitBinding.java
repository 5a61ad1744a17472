/*
 * Wraps the inflated activity_jump_transit layout, whose root view is a FrameLayout, and returns
 * it from getRoot. Both inflate overloads end in bind, which does the null check and the cast.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_main.R;

/**
 * View binding for the jump transit screen: an empty frame, the screen closes at once.
 */
public final class ActivityJumpTransitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityJumpTransitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so passing true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_jump_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpTransitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityJumpTransitBinding((FrameLayout) rootView);
  }
}
