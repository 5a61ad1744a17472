/*
 * Binds the are_color_picker layout, whose root is itself the ColorPickerView, so no child lookup
 * happens. bind casts the given view and stores it twice, so getRoot and rteColorPalette return
 * the same object.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.colorpicker.ColorPickerView;

public final class AreColorPickerBinding implements ViewBinding {
  @NonNull
  private final ColorPickerView rootView;

  @NonNull
  public final ColorPickerView rteColorPalette;

  private AreColorPickerBinding(@NonNull ColorPickerView rootView,
      @NonNull ColorPickerView rteColorPalette) {
    this.rootView = rootView;
    this.rteColorPalette = rteColorPalette;
  }

  @Override
  @NonNull
  public ColorPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AreColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreColorPickerBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null view is rejected with a plain NullPointerException
    // carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ColorPickerView fails here with a ClassCastException rather than a
    // missing-id message.
    ColorPickerView rteColorPalette = (ColorPickerView) rootView;

    return new AreColorPickerBinding((ColorPickerView) rootView, rteColorPalette);
  }
}
