/*
 * Binds the layout_video_error layout, a ConstraintLayout holding two RoundTextView children, and
 * exposes them as final fields. Inflating goes through bind, which needs both ids to be present
 * and otherwise throws an exception naming the missing view.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class LayoutVideoErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvVideoContinue;

  @NonNull
  public final RoundTextView tvVideoErrorMsg;

  /**
   * Reached only from bind once both children have been found.
   */
  private LayoutVideoErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvVideoContinue, @NonNull RoundTextView tvVideoErrorMsg) {
    this.rootView = rootView;
    this.rtvVideoContinue = rtvVideoContinue;
    this.tvVideoErrorMsg = tvVideoErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only two lookups, a missing rtvVideoContinue is reported even when tvVideoErrorMsg is
    // also missing, because the first break skips the second search.
    missingId: {
      id = R.id.rtvVideoContinue;
      RoundTextView rtvVideoContinue = rootView.findViewById(id);
      if (rtvVideoContinue == null) {
        break missingId;
      }

      id = R.id.tvVideoErrorMsg;
      RoundTextView tvVideoErrorMsg = rootView.findViewById(id);
      if (tvVideoErrorMsg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new LayoutVideoErrorBinding((ConstraintLayout) rootView, rtvVideoContinue,
          tvVideoErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
