/*
 * Binds the xsb_mine_layout_forum_manager tree. Its LinearLayout root is exposed twice: privately
 * as rootView for getRoot, and publicly as llForumManager. bind takes llForumManager from the root
 * without a lookup, then searches for two RoundTextViews and a plain View by ID. The binding is
 * built only when all three exist, and a miss throws a NullPointerException naming that ID.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class ForumManagerLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as llForumManager, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llForumManager;

  @NonNull
  public final RoundTextView rtvForumCheck;

  @NonNull
  public final RoundTextView rtvForumPswSetting;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewForumManagerSpace;

  /**
   * Private; bind is the only caller, and it supplies the same reference for rootView and
   * llForumManager.
   */
  private ForumManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llForumManager, @NonNull RoundTextView rtvForumCheck,
      @NonNull RoundTextView rtvForumPswSetting, @NonNull View viewForumManagerSpace) {
    this.rootView = rootView;
    this.llForumManager = llForumManager;
    this.rtvForumCheck = rtvForumCheck;
    this.rtvForumPswSetting = rtvForumPswSetting;
    this.viewForumManagerSpace = viewForumManagerSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; addView below attaches only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.xsb_mine_layout_forum_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumManagerLayoutBinding bind(@NonNull View rootView) {
    // llForumManager involves no lookup, so it can never cause a break. The first ID that can be
    // reported is rtv_forum_check.
    int id;
    missingId: {
      // The root view itself is the forum manager layout.
      LinearLayout llForumManager = (LinearLayout) rootView;

      id = R.id.rtv_forum_check;
      RoundTextView rtvForumCheck = rootView.findViewById(id);
      if (rtvForumCheck == null) {
        break missingId;
      }

      id = R.id.rtv_forum_psw_setting;
      RoundTextView rtvForumPswSetting = rootView.findViewById(id);
      if (rtvForumPswSetting == null) {
        break missingId;
      }

      id = R.id.viewForumManagerSpace;
      View viewForumManagerSpace = rootView.findViewById(id);
      if (viewForumManagerSpace == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the earlier cast to llForumManager already
      // throws ClassCastException, before any ID is searched.
      return new ForumManagerLayoutBinding((LinearLayout) rootView, llForumManager, rtvForumCheck,
          rtvForumPswSetting, viewForumManagerSpace);
    }
    // Turns the last attempted ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
