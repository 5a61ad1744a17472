/*
 * Binds the include layout, whose root is a single LinearLayout with no children to look up.
 * inflate inflates without attaching, adds the root to the parent only when asked, and passes it
 * to bind, which casts the root and stores the same object as both rootView and llInclude.
 */
package com.pribevan.xsb_splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_splash.R;

public final class LayoutSplashIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInclude;

  private LayoutSplashIncludeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInclude) {
    this.rootView = rootView;
    this.llInclude = llInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_include_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashIncludeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the LinearLayout itself, so a root of another type fails here with
    // ClassCastException.
    LinearLayout llInclude = (LinearLayout) rootView;

    return new LayoutSplashIncludeLayoutBinding((LinearLayout) rootView, llInclude);
  }
}
