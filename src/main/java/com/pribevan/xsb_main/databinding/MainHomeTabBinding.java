/*
 * Binds main_home_tab, whose root is a MainTabView with no children exposed; the binding holds
 * only that root, reached through getRoot.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_main.R;
import com.pribevan.xsb_main.maintab.MainTabView;

public final class MainHomeTabBinding implements ViewBinding {
  @NonNull
  private final MainTabView rootView;

  private MainHomeTabBinding(@NonNull MainTabView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MainTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeTabBinding bind(@NonNull View rootView) {
    // Casting null never throws, so this check keeps a null root from being stored as the
    // binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a MainTabView.
    return new MainHomeTabBinding((MainTabView) rootView);
  }
}
