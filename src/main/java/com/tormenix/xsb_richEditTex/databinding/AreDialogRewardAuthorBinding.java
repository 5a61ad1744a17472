/*
 * Binds the reward-author dialog layout to typed fields. inflate builds the view tree from
 * R.layout.are_dialog_reward_author and hands it to bind. bind looks up the nine child views by id
 * and passes them, with the ConstraintLayout root, to the private constructor. The object holds
 * only final references, fixed at bind time. A layout missing any of those ids makes bind throw
 * instead of returning a partly filled binding.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

public final class AreDialogRewardAuthorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same object given to bind. It is kept as ConstraintLayout so
   * getRoot can return that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final RoundTextView rtvMinIntegral;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvDel;

  /**
   * Typed as RoundEditTextView, not RoundTextView like the other tv fields.
   */
  @NonNull
  public final RoundEditTextView tvIntegral;

  @NonNull
  public final RoundTextView tvMsg;

  @NonNull
  public final RoundTextView tvReward;

  /**
   * Only reachable from bind, which passes views it has already found, so no field is null.
   */
  private AreDialogRewardAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTitle, @NonNull LinearLayout llIntegral,
      @NonNull RoundTextView rtvMinIntegral, @NonNull RoundTextView tvAdd,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvDel,
      @NonNull RoundEditTextView tvIntegral, @NonNull RoundTextView tvMsg,
      @NonNull RoundTextView tvReward) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.llIntegral = llIntegral;
    this.rtvMinIntegral = rtvMinIntegral;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvIntegral = tvIntegral;
    this.tvMsg = tvMsg;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached.
   */
  @NonNull
  public static AreDialogRewardAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreDialogRewardAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent from
    // the XML without adding the view. Adding is done separately below so that root is the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.are_dialog_reward_author, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are fetched in a fixed order, and findViewById searches rootView and its descendants.
   */
  @NonNull
  public static AreDialogRewardAuthorBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    // Example: if tvCancel is missing, id holds R.id.tvCancel when the block breaks, so the
    // exception names tvCancel and the checks for tvDel onward never run.
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.rtvMinIntegral;
      RoundTextView rtvMinIntegral = rootView.findViewById(id);
      if (rtvMinIntegral == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDel;
      RoundTextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      RoundEditTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      RoundTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvReward;
      RoundTextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new AreDialogRewardAuthorBinding((ConstraintLayout) rootView, imgTitle, llIntegral,
          rtvMinIntegral, tvAdd, tvCancel, tvDel, tvIntegral, tvMsg, tvReward);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message points to
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
