/*
 * Binds the reward-success layout. inflate creates the tree from
 * R.layout.are_dialog_reward_success and passes it to bind. bind fetches two plain View dividers
 * and three RoundTextView items by id and hands them, with the ConstraintLayout root, to the
 * constructor. A missing id stops bind with an exception naming that id, so a returned binding has
 * every field set.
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

public final class AreDialogRewardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RoundTextView tvNoNotify;

  @NonNull
  public final RoundTextView tvNotify;

  @NonNull
  public final RoundTextView tvSuccess;

  private AreDialogRewardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull RoundTextView tvNoNotify,
      @NonNull RoundTextView tvNotify, @NonNull RoundTextView tvSuccess) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvNoNotify = tvNoNotify;
    this.tvNotify = tvNotify;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container LayoutParams and stays detached.
   */
  @NonNull
  public static AreDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The view is added after inflation so
    // bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.are_dialog_reward_success, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreDialogRewardSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    // Example: if lineTop is absent, id is R.id.lineTop at the break, and tvNoNotify, tvNotify and
    // tvSuccess are never looked up.
    missingId: {
      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvNoNotify;
      RoundTextView tvNoNotify = rootView.findViewById(id);
      if (tvNoNotify == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      RoundTextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      RoundTextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new AreDialogRewardSuccessBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          tvNoNotify, tvNotify, tvSuccess);
    }
    // Turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
