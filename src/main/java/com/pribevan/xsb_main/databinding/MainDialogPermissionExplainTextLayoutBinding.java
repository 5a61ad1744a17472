/*
 * Binds main_dialog_permission_explain_text_layout, a LinearLayout root with two side texts and a
 * title text. inflate produces the tree and forwards its root to bind, which can also be used
 * directly on a root inflated elsewhere. bind looks up tv_left, tv_right and update_title in that
 * order. It either returns them as public fields or throws naming the first absent id.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;

public final class MainDialogPermissionExplainTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvLeft;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final RoundTextView updateTitle;

  private MainDialogPermissionExplainTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvLeft, @NonNull RoundTextView tvRight,
      @NonNull RoundTextView updateTitle) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPermissionExplainTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogPermissionExplainTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_dialog_permission_explain_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPermissionExplainTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_left;
      RoundTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.update_title;
      RoundTextView updateTitle = rootView.findViewById(id);
      if (updateTitle == null) {
        break missingId;
      }

      // With all three found, the root itself is cast to LinearLayout, so the layout must have
      // that class at its root.
      return new MainDialogPermissionExplainTextLayoutBinding((LinearLayout) rootView, tvLeft,
          tvRight, updateTitle);
    }
    // A missing tv_left stops the search before tv_right, so only tv_left is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
