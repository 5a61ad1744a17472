/*
 * Gives typed access to the activity_forum_detail layout under a ConstraintLayout root. The fields
 * hold a ForumAuditBottomView, a CardView, a DetailBottomView, a FrameLayout, a LoadingView, and a
 * nested binding for the included clTitle layout. inflate builds the tree and calls bind. bind
 * resolves each id beneath the root in order, wraps the clTitle view through
 * AreLayoutForumVideoTitleBinding.bind, and constructs the object only when every lookup
 * succeeded.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.DetailBottomView;
import com.tormenix.xsb_richEditText.widget.ForumAuditBottomView;
import com.pribevan.view.LoadingView;

public final class ActivityForumDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForumAuditBottomView auditBottom;

  @NonNull
  public final CardView bottomView;

  /**
   * A nested binding rather than a View; the views of the included layout are reached through its
   * fields.
   */
  @NonNull
  public final AreLayoutForumVideoTitleBinding clTitle;

  @NonNull
  public final DetailBottomView detailBottom;

  @NonNull
  public final FrameLayout frgContainer;

  @NonNull
  public final LoadingView loadingView;

  private ActivityForumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForumAuditBottomView auditBottom, @NonNull CardView bottomView,
      @NonNull AreLayoutForumVideoTitleBinding clTitle, @NonNull DetailBottomView detailBottom,
      @NonNull FrameLayout frgContainer, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.auditBottom = auditBottom;
    this.bottomView = bottomView;
    this.clTitle = clTitle;
    this.detailBottom = detailBottom;
    this.frgContainer = frgContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout params are ignored and the root stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only lends layout params. The root is added to
   * parent only when attachToParent is true, and bind runs afterwards either way.
   */
  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so when a lookup returns null the break leaves id naming
   * that view. With bottom_view missing, audit_bottom succeeds, id becomes R.id.bottom_view, and
   * the exception reports its resource name; clTitle and the later ids are not examined.
   */
  @NonNull
  public static ActivityForumDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.audit_bottom;
      ForumAuditBottomView auditBottom = rootView.findViewById(id);
      if (auditBottom == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      CardView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clTitle;
      View clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }
      // Called only once clTitle is known to be non-null. Any exception from the nested bind
      // propagates directly instead of producing this class's missing-view message.
      AreLayoutForumVideoTitleBinding binding_clTitle = AreLayoutForumVideoTitleBinding.bind(clTitle);

      id = R.id.detail_bottom;
      DetailBottomView detailBottom = rootView.findViewById(id);
      if (detailBottom == null) {
        break missingId;
      }

      id = R.id.frg_container;
      FrameLayout frgContainer = rootView.findViewById(id);
      if (frgContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a different root type throws
      // ClassCastException here.
      return new ActivityForumDetailBinding((ConstraintLayout) rootView, auditBottom, bottomView,
          binding_clTitle, detailBottom, frgContainer, loadingView);
    }
    // Converts the id left by the break into its resource name, so the thrown message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
