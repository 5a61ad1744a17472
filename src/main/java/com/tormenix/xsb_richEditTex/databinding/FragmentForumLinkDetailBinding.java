/*
 * Gives typed access to the views of fragment_forum_link_detail, including a block whose views are
 * reached through a nested IncludeLinkCommentBinding. Inflation always ends in bind, which checks
 * seven ids in a fixed order and hands the included block's root to the nested binding. The holder
 * is built only when every lookup succeeds; the first absent id aborts with a NullPointerException
 * naming it.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;

public final class FragmentForumLinkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final View commentShade;

  @NonNull
  public final BaseWebView contentView;

  @NonNull
  public final FrameLayout flCountdown;

  /**
   * This is a nested binding, not a view. IncludeLinkCommentBinding.bind builds it from the view
   * found under include_comment, and its fields reach the views inside that block.
   */
  @NonNull
  public final IncludeLinkCommentBinding includeComment;

  @NonNull
  public final RoundTextView rtvAuditStatus;

  @NonNull
  public final ConstraintLayout webParent;

  private FragmentForumLinkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clContent, @NonNull View commentShade,
      @NonNull BaseWebView contentView, @NonNull FrameLayout flCountdown,
      @NonNull IncludeLinkCommentBinding includeComment, @NonNull RoundTextView rtvAuditStatus,
      @NonNull ConstraintLayout webParent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.commentShade = commentShade;
    this.contentView = contentView;
    this.flCountdown = flCountdown;
    this.includeComment = includeComment;
    this.rtvAuditStatus = rtvAuditStatus;
    this.webParent = webParent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root while still
    // letting parent supply LayoutParams. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_forum_link_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumLinkDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clContent;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.comment_shade;
      View commentShade = rootView.findViewById(id);
      if (commentShade == null) {
        break missingId;
      }

      id = R.id.content_view;
      BaseWebView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flCountdown;
      FrameLayout flCountdown = rootView.findViewById(id);
      if (flCountdown == null) {
        break missingId;
      }

      id = R.id.include_comment;
      View includeComment = rootView.findViewById(id);
      if (includeComment == null) {
        break missingId;
      }
      // If the included block lacks one of its own views, the nested bind throws its own exception
      // from here. That message then names an id of the included layout, not one checked in this
      // method.
      IncludeLinkCommentBinding binding_includeComment = IncludeLinkCommentBinding.bind(includeComment);

      id = R.id.rtvAuditStatus;
      RoundTextView rtvAuditStatus = rootView.findViewById(id);
      if (rtvAuditStatus == null) {
        break missingId;
      }

      id = R.id.webParent;
      ConstraintLayout webParent = rootView.findViewById(id);
      if (webParent == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of a missing-view error.
      return new FragmentForumLinkDetailBinding((ConstraintLayout) rootView, clContent,
          commentShade, contentView, flCountdown, binding_includeComment, rtvAuditStatus,
          webParent);
    }
    // For example, with clContent and comment_shade present but content_view absent, id equals
    // R.id.content_view, and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
