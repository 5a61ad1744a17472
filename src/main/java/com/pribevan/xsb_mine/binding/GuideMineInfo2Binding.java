/*
 * Holds the second guide page layout and exposes just its LinearLayout root. bind does no child
 * lookups: it only checks that the root is non-null and casts it.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

public final class GuideMineInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideMineInfo2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMineInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMineInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.xsb_mine_guide_mine_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMineInfo2Binding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime; this gives a null root an explicit NullPointerException
    // labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideMineInfo2Binding((LinearLayout) rootView);
  }
}
