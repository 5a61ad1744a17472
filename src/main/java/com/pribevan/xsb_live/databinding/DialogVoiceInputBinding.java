/*
 * Binds the dialog_voice_input layout, a ConstraintLayout root with nine required child views: two
 * FrameLayouts, three ImageViews, a LinearLayout and three RoundTextViews. inflate builds the tree
 * from the layout resource and passes it to bind. bind finds each child by ID in a fixed order and
 * either returns a binding holding all of them or throws NullPointerException naming the first ID
 * it could not find. Callers then reach the child views through the public final fields and the
 * root through getRoot.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

/**
 * Instances come only from bind, so every field refers to a view that was found in the tree when
 * construction finished.
 */
public final class DialogVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOverHint;

  @NonNull
  public final FrameLayout flVoiceStatus;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivOverHint;

  @NonNull
  public final ImageView ivVoiceStatus;

  @NonNull
  public final LinearLayout llVoiceStatus;

  @NonNull
  public final RoundTextView tvCountdownHint;

  @NonNull
  public final RoundTextView tvOverHint;

  @NonNull
  public final RoundTextView tvScrollTip;

  /**
   * Private so that the lookups and checks in bind cannot be bypassed.
   */
  private DialogVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOverHint, @NonNull FrameLayout flVoiceStatus,
      @NonNull ImageView ivBottom, @NonNull ImageView ivOverHint, @NonNull ImageView ivVoiceStatus,
      @NonNull LinearLayout llVoiceStatus, @NonNull RoundTextView tvCountdownHint,
      @NonNull RoundTextView tvOverHint, @NonNull RoundTextView tvScrollTip) {
    this.rootView = rootView;
    this.flOverHint = flOverHint;
    this.flVoiceStatus = flVoiceStatus;
    this.ivBottom = ivBottom;
    this.ivOverHint = ivOverHint;
    this.ivVoiceStatus = ivVoiceStatus;
    this.llVoiceStatus = llVoiceStatus;
    this.tvCountdownHint = tvCountdownHint;
    this.tvOverHint = tvOverHint;
    this.tvScrollTip = tvScrollTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the only attach; passing attachToParent
    // true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.dialog_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: every lookup writes its ID to id before searching, and
    // the first null result breaks out with id still holding that ID. For example, if fl_over_hint
    // and fl_voice_status are found but iv_bottom is not, the remaining six lookups are skipped
    // and the exception names iv_bottom.
    missingId: {
      id = R.id.fl_over_hint;
      FrameLayout flOverHint = rootView.findViewById(id);
      if (flOverHint == null) {
        break missingId;
      }

      id = R.id.fl_voice_status;
      FrameLayout flVoiceStatus = rootView.findViewById(id);
      if (flVoiceStatus == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_over_hint;
      ImageView ivOverHint = rootView.findViewById(id);
      if (ivOverHint == null) {
        break missingId;
      }

      id = R.id.iv_voice_status;
      ImageView ivVoiceStatus = rootView.findViewById(id);
      if (ivVoiceStatus == null) {
        break missingId;
      }

      id = R.id.ll_voice_status;
      LinearLayout llVoiceStatus = rootView.findViewById(id);
      if (llVoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hint;
      RoundTextView tvCountdownHint = rootView.findViewById(id);
      if (tvCountdownHint == null) {
        break missingId;
      }

      id = R.id.tv_over_hint;
      RoundTextView tvOverHint = rootView.findViewById(id);
      if (tvOverHint == null) {
        break missingId;
      }

      id = R.id.tv_scroll_tip;
      RoundTextView tvScrollTip = rootView.findViewById(id);
      if (tvScrollTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogVoiceInputBinding((ConstraintLayout) rootView, flOverHint, flVoiceStatus,
          ivBottom, ivOverHint, ivVoiceStatus, llVoiceStatus, tvCountdownHint, tvOverHint,
          tvScrollTip);
    }
    // Reached only after a break; the exception message carries the full resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
