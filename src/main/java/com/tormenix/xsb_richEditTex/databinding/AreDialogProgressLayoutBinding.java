/*
 * Binds the are_dialog_progress_layout layout, a LinearLayout holding a ProgressBar and a
 * RoundTextView, to typed fields. inflate builds the tree and forwards its root to bind. bind
 * finds both children by id, the ProgressBar first, and returns a binding only when both exist. A
 * missing child ends in a NullPointerException naming that resource.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class AreDialogProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RoundTextView rtvLoad;

  private AreDialogProgressLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull RoundTextView rtvLoad) {
    this.rootView = rootView;
    this.pb = pb;
    this.rtvLoad = rtvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreDialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreDialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout root, which bind needs. A true
    // attachToParent then adds the view to parent, which must be non-null.
    View root = inflater.inflate(R.layout.are_dialog_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreDialogProgressLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // This lookup is reached only after pb was found, so if both children are missing the
      // message names pb, not rtv_Load.
      id = R.id.rtv_Load;
      RoundTextView rtvLoad = rootView.findViewById(id);
      if (rtvLoad == null) {
        break missingId;
      }

      return new AreDialogProgressLayoutBinding((LinearLayout) rootView, pb, rtvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
