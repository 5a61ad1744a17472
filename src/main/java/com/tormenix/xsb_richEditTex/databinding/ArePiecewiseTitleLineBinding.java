/*
 * Wraps layout are_piecewise_title_line, which exposes no child views. The binding therefore
 * carries only its root and performs no id lookups.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class ArePiecewiseTitleLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ArePiecewiseTitleLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArePiecewiseTitleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArePiecewiseTitleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_piecewise_title_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArePiecewiseTitleLineBinding bind(@NonNull View rootView) {
    // The annotation enforces nothing at run time. This check makes a null root fail at once with
    // the message rootView, rather than yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArePiecewiseTitleLineBinding(rootView);
  }
}
