/*
 * Binds the unvs_dialog_content layout, a RelativeLayout root holding one ImageView exposed as
 * imgCloseDialog. Both inflate overloads inflate the layout and pass the result to bind. bind
 * requires the img_CloseDialog id under the root, casts the root and builds the holder. If the id
 * is absent, it throws a NullPointerException naming that resource.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb.loginregister.R;

public final class UnvsDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  private UnvsDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseDialog) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnvsDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnvsDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since the inflater does not attach.
    // attachToParent true adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.unvs_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnvsDialogContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The layout id keeps its mixed case, so the constant is R.id.img_CloseDialog while the
      // field is imgCloseDialog. A view of another class under this id fails with
      // ClassCastException rather than the missing-id message.
      id = R.id.img_CloseDialog;
      ImageView imgCloseDialog = rootView.findViewById(id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root class throws
      // ClassCastException even when the ImageView is found.
      return new UnvsDialogContentBinding((RelativeLayout) rootView, imgCloseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
