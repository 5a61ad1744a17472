/*
 * Binds the layout xsb_mine_main_activity, whose root is a FrameLayout, and exposes that same root
 * a second time as flMine. Because there is no child lookup, bind has no missing-id path. It fails
 * only on a null root or a root that is not a FrameLayout.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

public final class MineMainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMine;

  private MineMainActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMine) {
    this.rootView = rootView;
    this.flMine = flMine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMainActivityBinding bind(@NonNull View rootView) {
    // No findViewById call comes first to fail on null, so this explicit check reports a null root
    // with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flMine is the root itself, so flMine and getRoot return the same object.
    FrameLayout flMine = (FrameLayout) rootView;

    return new MineMainActivityBinding((FrameLayout) rootView, flMine);
  }
}
