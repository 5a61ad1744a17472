/*
 * Binds main_home_radio_group, whose root is itself a MainTabViewGroup. bind does no child lookup:
 * it casts the root and stores it in both rootView and newsMainBottomTabId, so the two fields
 * always refer to the same object.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_main.R;
import com.pribevan.xsb_main.maintab.MainTabViewGroup;

public final class MainHomeRadioGroupBinding implements ViewBinding {
  @NonNull
  private final MainTabViewGroup rootView;

  @NonNull
  public final MainTabViewGroup newsMainBottomTabId;

  private MainHomeRadioGroupBinding(@NonNull MainTabViewGroup rootView,
      @NonNull MainTabViewGroup newsMainBottomTabId) {
    this.rootView = rootView;
    this.newsMainBottomTabId = newsMainBottomTabId;
  }

  @Override
  @NonNull
  public MainTabViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView below attaches it and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.main_home_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeRadioGroupBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null never throws, and
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a MainTabViewGroup.
    MainTabViewGroup newsMainBottomTabId = (MainTabViewGroup) rootView;

    return new MainHomeRadioGroupBinding((MainTabViewGroup) rootView, newsMainBottomTabId);
  }
}
