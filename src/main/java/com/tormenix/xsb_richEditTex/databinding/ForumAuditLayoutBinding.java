/*
 * Binds the audit panel layout. inflate builds its view tree unattached, optionally adds it to a
 * parent, and hands it to bind, which resolves fourteen required child views by id and stores them
 * with the LinearLayout root in one holder. The children are two ConstraintLayout containers, two
 * ConstraintLayout Group helpers, an edit field, a RecyclerView and eight text views, and callers
 * reach them through the public final fields. Lookups go in a fixed order and stop at the first id
 * not found, which is reported by name in a NullPointerException, so callers get either every view
 * or an exception.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

public final class ForumAuditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAuditInfo;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final RoundEditTextView etInput;

  /**
   * A Group is a ConstraintLayout helper whose visibility setting is applied to the views it
   * references, so changing groupAll changes those views together.
   */
  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupEdittext;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvNotifyUser;

  @NonNull
  public final RoundTextView tvNotifyUserNo;

  @NonNull
  public final RoundTextView tvNotifyUserYes;

  @NonNull
  public final RoundTextView tvTextCount;

  @NonNull
  public final RoundTextView tvTextPreview;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Private, so instances come only from bind, where every argument has been found in the tree.
   */
  private ForumAuditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAuditInfo, @NonNull ConstraintLayout clBottomInfo,
      @NonNull RoundEditTextView etInput, @NonNull Group groupAll, @NonNull Group groupEdittext,
      @NonNull RecyclerView rvTags, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull RoundTextView tvNotifyUser,
      @NonNull RoundTextView tvNotifyUserNo, @NonNull RoundTextView tvNotifyUserYes,
      @NonNull RoundTextView tvTextCount, @NonNull RoundTextView tvTextPreview,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.clAuditInfo = clAuditInfo;
    this.clBottomInfo = clBottomInfo;
    this.etInput = etInput;
    this.groupAll = groupAll;
    this.groupEdittext = groupEdittext;
    this.rvTags = rvTags;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNotifyUser = tvNotifyUser;
    this.tvNotifyUserNo = tvNotifyUserNo;
    this.tvNotifyUserYes = tvNotifyUserYes;
    this.tvTextCount = tvTextCount;
    this.tvTextPreview = tvTextPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes get matching LayoutParams; attach
    // is false because addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.forum_audit_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumAuditLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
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

      id = R.id.et_input;
      RoundEditTextView etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // Groups are found by id like ordinary views, since a Group is itself a View in the tree.
      id = R.id.group_all;
      Group groupAll = rootView.findViewById(id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.group_edittext;
      Group groupEdittext = rootView.findViewById(id);
      if (groupEdittext == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notify_user;
      RoundTextView tvNotifyUser = rootView.findViewById(id);
      if (tvNotifyUser == null) {
        break missingId;
      }

      id = R.id.tv_notify_user_no;
      RoundTextView tvNotifyUserNo = rootView.findViewById(id);
      if (tvNotifyUserNo == null) {
        break missingId;
      }

      id = R.id.tv_notify_user_yes;
      RoundTextView tvNotifyUserYes = rootView.findViewById(id);
      if (tvNotifyUserYes == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      RoundTextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_text_preview;
      RoundTextView tvTextPreview = rootView.findViewById(id);
      if (tvTextPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ForumAuditLayoutBinding((LinearLayout) rootView, clAuditInfo, clBottomInfo,
          etInput, groupAll, groupEdittext, rvTags, tvCancel, tvConfirm, tvNotifyUser,
          tvNotifyUserNo, tvNotifyUserYes, tvTextCount, tvTextPreview, tvTitle);
    }
    // For example, if tv_confirm and tv_title were both absent, the sequence stops at tv_confirm.
    // id then holds R.id.tv_confirm, and only that name, in package:type/entry form, appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
