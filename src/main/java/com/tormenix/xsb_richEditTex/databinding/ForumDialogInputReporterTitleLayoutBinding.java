/*
 * Binds the views of the forum_dialog_input_reporter_title_layout layout to typed fields: an edit
 * field, five RoundTextViews and two ConstraintLayout containers under a LinearLayout root. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find. All
 * fields are final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

public final class ForumDialogInputReporterTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAuditInfo;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final RoundEditTextView etInput;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvIntro;

  @NonNull
  public final RoundTextView tvTextCount;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ForumDialogInputReporterTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAuditInfo, @NonNull ConstraintLayout clBottomInfo,
      @NonNull RoundEditTextView etInput, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull RoundTextView tvIntro,
      @NonNull RoundTextView tvTextCount, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.clAuditInfo = clAuditInfo;
    this.clBottomInfo = clBottomInfo;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIntro = tvIntro;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDialogInputReporterTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogInputReporterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for. With true, inflate
    // would return the parent rather than the layout's own root, and bind needs that root. The
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.forum_dialog_input_reporter_title_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogInputReporterTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and stop at the first null. If etInput and tv_title were both
    // absent, the exception would name only etInput.
    missingId: {
      id = R.id.cl_audit_info;
      ConstraintLayout clAuditInfo = rootView.findViewById(id);
      if (clAuditInfo == null) {
        break missingId;
      }

      id = R.id.cl_bottom_info;
      ConstraintLayout clBottomInfo = rootView.findViewById(id);
      if (clBottomInfo == null) {
        break missingId;
      }

      id = R.id.etInput;
      RoundEditTextView etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      RoundTextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      RoundTextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // the child lookups have passed.
      return new ForumDialogInputReporterTitleLayoutBinding((LinearLayout) rootView, clAuditInfo,
          clBottomInfo, etInput, tvCancel, tvConfirm, tvIntro, tvTextCount, tvTitle);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
