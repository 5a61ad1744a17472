/*
 * Binds the are_color_picker_new layout, where a LinearLayout root wraps the ColorPickerView
 * exposed as rteColorPalette. inflate creates the tree and forwards its root to bind. bind
 * resolves the palette by id, so it may sit anywhere under the root, and throws a
 * NullPointerException naming the resource if it is absent. Here getRoot and the palette field are
 * different views.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.colorpicker.ColorPickerView;

public final class AreColorPickerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView rteColorPalette;

  private AreColorPickerNewBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView rteColorPalette) {
    this.rootView = rootView;
    this.rteColorPalette = rteColorPalette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreColorPickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreColorPickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached afterwards so that bind
    // receives the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.are_color_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreColorPickerNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.rteColorPalette;
      ColorPickerView rteColorPalette = rootView.findViewById(id);
      if (rteColorPalette == null) {
        break missingId;
      }

      return new AreColorPickerNewBinding((LinearLayout) rootView, rteColorPalette);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
