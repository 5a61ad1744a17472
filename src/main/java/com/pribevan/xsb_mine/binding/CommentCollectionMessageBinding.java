/*
 * Binds a menu layout made of seventeen child views under a LinearLayout root: two
 * ConstraintLayout, two FrameLayout and two LinearLayout containers and eleven RoundTextView
 * labels. inflate creates the layout and calls bind, which resolves all seventeen ids in one pass
 * and fails on the first absent one, so no partly filled binding is ever returned. Instances only
 * hold view references; reading or changing the views is left to callers.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class CommentCollectionMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flMessage;

  @NonNull
  public final FrameLayout flNotifyPoint;

  @NonNull
  public final ConstraintLayout flTongZhi;

  @NonNull
  public final LinearLayout llMenuBottomItem;

  /**
   * Bound to R.id.ll_zj_female_menu_item, so searching the layout for this field's own name will
   * not find it.
   */
  @NonNull
  public final LinearLayout llTorsaDexMenuItem;

  @NonNull
  public final RoundTextView rtvActivities;

  @NonNull
  public final RoundTextView rtvCollection;

  @NonNull
  public final RoundTextView rtvComment;

  @NonNull
  public final RoundTextView rtvHuoDong;

  @NonNull
  public final RoundTextView rtvMsg;

  @NonNull
  public final RoundTextView rtvQuestion;

  @NonNull
  public final RoundTextView rtvStudy;

  @NonNull
  public final RoundTextView rtvTongZhi;

  @NonNull
  public final RoundTextView rtvZiXun;

  @NonNull
  public final RoundTextView tvNotifyPoint;

  @NonNull
  public final RoundTextView tvPoint;

  @NonNull
  public final FrameLayout vMessageUnread;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   * Argument order must match the call in bind, because several arguments share a type and a swap
   * would still compile.
   */
  private CommentCollectionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flMessage, @NonNull FrameLayout flNotifyPoint,
      @NonNull ConstraintLayout flTongZhi, @NonNull LinearLayout llMenuBottomItem,
      @NonNull LinearLayout llTorsaDexMenuItem, @NonNull RoundTextView rtvActivities,
      @NonNull RoundTextView rtvCollection, @NonNull RoundTextView rtvComment,
      @NonNull RoundTextView rtvHuoDong, @NonNull RoundTextView rtvMsg,
      @NonNull RoundTextView rtvQuestion, @NonNull RoundTextView rtvStudy,
      @NonNull RoundTextView rtvTongZhi, @NonNull RoundTextView rtvZiXun,
      @NonNull RoundTextView tvNotifyPoint, @NonNull RoundTextView tvPoint,
      @NonNull FrameLayout vMessageUnread) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.flNotifyPoint = flNotifyPoint;
    this.flTongZhi = flTongZhi;
    this.llMenuBottomItem = llMenuBottomItem;
    this.llTorsaDexMenuItem = llTorsaDexMenuItem;
    this.rtvActivities = rtvActivities;
    this.rtvCollection = rtvCollection;
    this.rtvComment = rtvComment;
    this.rtvHuoDong = rtvHuoDong;
    this.rtvMsg = rtvMsg;
    this.rtvQuestion = rtvQuestion;
    this.rtvStudy = rtvStudy;
    this.rtvTongZhi = rtvTongZhi;
    this.rtvZiXun = rtvZiXun;
    this.tvNotifyPoint = tvNotifyPoint;
    this.tvPoint = tvPoint;
    this.vMessageUnread = vMessageUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCollectionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCollectionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to produce matching layout params. Attach is forced false so
    // inflate returns this layout's root rather than parent, and addView below does the attaching.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.xsb_mine_layout_comment_collection_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCollectionMessageBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id left at the failed id, skipping every
    // later lookup and the constructor, while a full pass leaves through the return. For example,
    // if only rtv_question is absent, the ten lookups before it succeed, the six after it never
    // run, and the error names rtv_question.
    missingId: {
      id = R.id.fl_message;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The assignment throws ClassCastException if the found view is not a ConstraintLayout.
      ConstraintLayout flMessage = rootView.findViewById(id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fl_notify_point;
      FrameLayout flNotifyPoint = rootView.findViewById(id);
      if (flNotifyPoint == null) {
        break missingId;
      }

      id = R.id.fl_tongZhi;
      ConstraintLayout flTongZhi = rootView.findViewById(id);
      if (flTongZhi == null) {
        break missingId;
      }

      id = R.id.ll_menuBottom_item;
      LinearLayout llMenuBottomItem = rootView.findViewById(id);
      if (llMenuBottomItem == null) {
        break missingId;
      }

      id = R.id.ll_zj_female_menu_item;
      LinearLayout llTorsaDexMenuItem = rootView.findViewById(id);
      if (llTorsaDexMenuItem == null) {
        break missingId;
      }

      id = R.id.rtv_activities;
      RoundTextView rtvActivities = rootView.findViewById(id);
      if (rtvActivities == null) {
        break missingId;
      }

      id = R.id.rtv_collection;
      RoundTextView rtvCollection = rootView.findViewById(id);
      if (rtvCollection == null) {
        break missingId;
      }

      id = R.id.rtv_comment;
      RoundTextView rtvComment = rootView.findViewById(id);
      if (rtvComment == null) {
        break missingId;
      }

      id = R.id.rtv_huoDong;
      RoundTextView rtvHuoDong = rootView.findViewById(id);
      if (rtvHuoDong == null) {
        break missingId;
      }

      id = R.id.rtv_msg;
      RoundTextView rtvMsg = rootView.findViewById(id);
      if (rtvMsg == null) {
        break missingId;
      }

      id = R.id.rtv_question;
      RoundTextView rtvQuestion = rootView.findViewById(id);
      if (rtvQuestion == null) {
        break missingId;
      }

      id = R.id.rtv_study;
      RoundTextView rtvStudy = rootView.findViewById(id);
      if (rtvStudy == null) {
        break missingId;
      }

      id = R.id.rtv_tongZhi;
      RoundTextView rtvTongZhi = rootView.findViewById(id);
      if (rtvTongZhi == null) {
        break missingId;
      }

      id = R.id.rtv_ziXun;
      RoundTextView rtvZiXun = rootView.findViewById(id);
      if (rtvZiXun == null) {
        break missingId;
      }

      id = R.id.tv_notify_point;
      RoundTextView tvNotifyPoint = rootView.findViewById(id);
      if (tvNotifyPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      RoundTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.v_message_unread;
      FrameLayout vMessageUnread = rootView.findViewById(id);
      if (vMessageUnread == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root cast throws
      // ClassCastException unless the inflated root is a LinearLayout.
      return new CommentCollectionMessageBinding((LinearLayout) rootView, flMessage, flNotifyPoint,
          flTongZhi, llMenuBottomItem, llTorsaDexMenuItem, rtvActivities, rtvCollection, rtvComment,
          rtvHuoDong, rtvMsg, rtvQuestion, rtvStudy, rtvTongZhi, rtvZiXun, tvNotifyPoint, tvPoint,
          vMessageUnread);
    }
    // Runs only after a break; getResourceName turns the failed id into its package:type/entry
    // name, e.g. a missing fl_message yields a message ending in id/fl_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
