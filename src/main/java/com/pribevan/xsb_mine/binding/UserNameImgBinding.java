/*
 * Wraps a layout consisting of a single ImageView root with no named children, so the binding
 * holds only that root. inflate builds it and bind checks it for null and casts it.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

public final class UserNameImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private UserNameImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the image unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.mine_common_layout_user_name_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameImgBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is the only thing that stops a binding
    // holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be an ImageView; any other class raises
    // ClassCastException.
    return new UserNameImgBinding((ImageView) rootView);
  }
}
