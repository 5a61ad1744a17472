/*
 * Binds the forum_layout_video_bottom_comment_extra layout: a ConstraintLayout root holding four
 * ImgTextLayout views and one RoundTextView. inflate creates the tree and passes its root to bind.
 * bind looks up the five children by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws naming the first id not found: if forumItlComment and
 * forumRtvVideoComment were both absent, only forumItlComment would appear in the message.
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
import com.pribevan.view.item.ImgTextLayout;

public final class ForumLayoutVideoBottomCommentExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImgTextLayout forumCivCollection;

  @NonNull
  public final ImgTextLayout forumCivShare;

  @NonNull
  public final ImgTextLayout forumItlComment;

  @NonNull
  public final ImgTextLayout forumItlZan;

  @NonNull
  public final RoundTextView forumRtvVideoComment;

  /**
   * Private, so a binding can only come from bind, after all five lookups have returned non-null.
   */
  private ForumLayoutVideoBottomCommentExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImgTextLayout forumCivCollection, @NonNull ImgTextLayout forumCivShare,
      @NonNull ImgTextLayout forumItlComment, @NonNull ImgTextLayout forumItlZan,
      @NonNull RoundTextView forumRtvVideoComment) {
    this.rootView = rootView;
    this.forumCivCollection = forumCivCollection;
    this.forumCivShare = forumCivShare;
    this.forumItlComment = forumItlComment;
    this.forumItlZan = forumItlZan;
    this.forumRtvVideoComment = forumRtvVideoComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutVideoBottomCommentExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutVideoBottomCommentExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is asked for, because inflating attached would return
    // the parent and bind needs the layout's own root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.forum_layout_video_bottom_comment_extra, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutVideoBottomCommentExtraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup overwrites id before it runs, so on a break id holds exactly the view that was
    // not found.
    missingId: {
      id = R.id.forumCivCollection;
      ImgTextLayout forumCivCollection = rootView.findViewById(id);
      if (forumCivCollection == null) {
        break missingId;
      }

      id = R.id.forumCivShare;
      ImgTextLayout forumCivShare = rootView.findViewById(id);
      if (forumCivShare == null) {
        break missingId;
      }

      id = R.id.forumItlComment;
      ImgTextLayout forumItlComment = rootView.findViewById(id);
      if (forumItlComment == null) {
        break missingId;
      }

      id = R.id.forumItlZan;
      ImgTextLayout forumItlZan = rootView.findViewById(id);
      if (forumItlZan == null) {
        break missingId;
      }

      id = R.id.forumRtvVideoComment;
      RoundTextView forumRtvVideoComment = rootView.findViewById(id);
      if (forumRtvVideoComment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // every child lookup has passed.
      return new ForumLayoutVideoBottomCommentExtraBinding((ConstraintLayout) rootView,
          forumCivCollection, forumCivShare, forumItlComment, forumItlZan, forumRtvVideoComment);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
