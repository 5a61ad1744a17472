/*
 * Binds the dialog_fragment_center_layout tree, a ConstraintLayout root with an ImageFilterView
 * and an ImageView that are both required. inflate creates the tree and passes it to bind, which
 * resolves imageView3 and then imageView4. It returns a binding only when both are found and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_live.R;

public final class DialogFragmentCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView3;

  @NonNull
  public final ImageView imageView4;

  private DialogFragmentCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView3, @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so bind
    // sees the same tree either way.
    View root = inflater.inflate(R.layout.dialog_fragment_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCenterLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, imageView3 and then imageView4. If both are missing, only
    // imageView3 is named, because the first break skips the second search.
    int id;
    missingId: {
      id = R.id.imageView3;
      // The cast throws ClassCastException if imageView3 is a plain ImageView and not an
      // ImageFilterView in the layout.
      ImageFilterView imageView3 = (ImageFilterView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new DialogFragmentCenterLayoutBinding((ConstraintLayout) rootView, imageView3,
          imageView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
