/*
 * Binds the forum_tag_select_layout layout under a ConstraintLayout root. It exposes nine child
 * views: a bottom LinearLayout, two RecyclerViews, and six RoundTextViews. The inflate overloads
 * build the layout and hand the root to bind. bind looks up each id in turn and stops at the first
 * one missing, throwing a NullPointerException that names it. A returned binding therefore always
 * has all nine fields set. The fields are final, so one instance stays tied to one inflated tree.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumTagSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvSelectedTag;

  @NonNull
  public final RecyclerView rvSelectingTag;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvIgnore;

  @NonNull
  public final RoundTextView tvSelectedTag;

  @NonNull
  public final RoundTextView tvSelectingTag;

  @NonNull
  public final RoundTextView tvTitle;

  private ForumTagSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvSelectedTag,
      @NonNull RecyclerView rvSelectingTag, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull RoundTextView tvIgnore,
      @NonNull RoundTextView tvSelectedTag, @NonNull RoundTextView tvSelectingTag,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvSelectedTag = rvSelectedTag;
    this.rvSelectingTag = rvSelectingTag;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIgnore = tvIgnore;
    this.tvSelectedTag = tvSelectedTag;
    this.tvSelectingTag = tvSelectingTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTagSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTagSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params without adding the root.
    // The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.forum_tag_select_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTagSelectLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named.
    int id;
    // Nine lookups run in declaration order, and each sets id first. For example, if tv_confirm
    // and tv_title are both absent, the break at tv_confirm (the fifth lookup) wins, and only
    // tv_confirm is reported.
    missingId: {
      id = R.id.ll_bottom;
      // Each cast below also checks the view class. A view found under the right id but of the
      // wrong class throws ClassCastException, not the missing-view error.
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The selected and selecting lists are two separate RecyclerViews with distinct ids. Each is
      // checked on its own.
      id = R.id.rv_selected_tag;
      RecyclerView rvSelectedTag = (RecyclerView) rootView.findViewById(id);
      if (rvSelectedTag == null) {
        break missingId;
      }

      id = R.id.rv_selecting_tag;
      RecyclerView rvSelectingTag = (RecyclerView) rootView.findViewById(id);
      if (rvSelectingTag == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = (RoundTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = (RoundTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      RoundTextView tvIgnore = (RoundTextView) rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_selected_tag;
      RoundTextView tvSelectedTag = (RoundTextView) rootView.findViewById(id);
      if (tvSelectedTag == null) {
        break missingId;
      }

      id = R.id.tv_selecting_tag;
      RoundTextView tvSelectingTag = (RoundTextView) rootView.findViewById(id);
      if (tvSelectingTag == null) {
        break missingId;
      }

      // tv_title is the last lookup, so getting past it means every required view was found.
      id = R.id.tv_title;
      RoundTextView tvTitle = (RoundTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only at this point is the root cast to ConstraintLayout. A different root class fails here
      // even after all nine lookups passed.
      return new ForumTagSelectLayoutBinding((ConstraintLayout) rootView, llBottom, rvSelectedTag,
          rvSelectingTag, tvCancel, tvConfirm, tvIgnore, tvSelectedTag, tvSelectingTag, tvTitle);
    }
    // Reached only through a break. It builds the message from the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
