/*
 * Binds the dialog_live_comment_long_click tree, a LinearLayout root holding two required
 * RoundTextViews, tvCopy and tvReply. inflate builds the tree and passes it to bind. bind looks up
 * each view by ID in order and constructs the binding only after both are found. Otherwise it
 * throws a NullPointerException with the missing resource name.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class DialogLiveCommentLongClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCopy;

  @NonNull
  public final RoundTextView tvReply;

  private DialogLiveCommentLongClickBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCopy, @NonNull RoundTextView tvReply) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogLiveCommentLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCommentLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the addView call below attaches it,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_comment_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCommentLongClickBinding bind(@NonNull View rootView) {
    // If tvCopy is absent, id stays R.id.tvCopy and tvReply is never searched.
    int id;
    missingId: {
      id = R.id.tvCopy;
      RoundTextView tvCopy = (RoundTextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvReply;
      RoundTextView tvReply = (RoundTextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLiveCommentLongClickBinding((LinearLayout) rootView, tvCopy, tvReply);
    }
    // The int ID is turned into its resource name only on failure, so lookups that succeed incur
    // no name resolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
