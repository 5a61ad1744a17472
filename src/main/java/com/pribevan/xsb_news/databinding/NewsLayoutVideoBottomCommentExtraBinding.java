/*
 * Binds news_layout_video_bottom_comment_extra, a ConstraintLayout root with three ImgTextLayout
 * items and a RoundTextView. inflate passes the root to bind, which finds the four views by id in
 * field order. It stops at the first missing view and throws a NullPointerException naming it.
 * Only after all four are found is the root cast to ConstraintLayout and the binding built, so a
 * returned instance never holds a null view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_news.R;

public final class NewsLayoutVideoBottomCommentExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ImgTextLayout fields share a type, so only their ids tell them apart. Ids swapped in
   * the layout would still bind without error.
   */
  @NonNull
  public final ImgTextLayout civVideoBottomShare;

  @NonNull
  public final ImgTextLayout itlVideoBottomComment;

  @NonNull
  public final ImgTextLayout itlVideoBottomZan;

  @NonNull
  public final RoundTextView rtvVideoComment;

  /**
   * Private, and reached only from bind with every argument already checked for null.
   */
  private NewsLayoutVideoBottomCommentExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImgTextLayout civVideoBottomShare, @NonNull ImgTextLayout itlVideoBottomComment,
      @NonNull ImgTextLayout itlVideoBottomZan, @NonNull RoundTextView rtvVideoComment) {
    this.rootView = rootView;
    this.civVideoBottomShare = civVideoBottomShare;
    this.itlVideoBottomComment = itlVideoBottomComment;
    this.itlVideoBottomZan = itlVideoBottomZan;
    this.rtvVideoComment = rtvVideoComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutVideoBottomCommentExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The inflater itself is always called with
   * attach false, so it returns the layout root.
   */
  @NonNull
  public static NewsLayoutVideoBottomCommentExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_video_bottom_comment_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutVideoBottomCommentExtraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // id tracks the lookup in progress. If itlVideoBottomZan is missing, the first two lookups
    // succeed and id still equals R.id.itlVideoBottomZan at the throw.
    missingId: {
      id = R.id.civVideoBottomShare;
      ImgTextLayout civVideoBottomShare = rootView.findViewById(id);
      if (civVideoBottomShare == null) {
        break missingId;
      }

      id = R.id.itlVideoBottomComment;
      ImgTextLayout itlVideoBottomComment = rootView.findViewById(id);
      if (itlVideoBottomComment == null) {
        break missingId;
      }

      id = R.id.itlVideoBottomZan;
      ImgTextLayout itlVideoBottomZan = rootView.findViewById(id);
      if (itlVideoBottomZan == null) {
        break missingId;
      }

      id = R.id.rtvVideoComment;
      RoundTextView rtvVideoComment = rootView.findViewById(id);
      if (rtvVideoComment == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, but only after all
      // four lookups pass.
      return new NewsLayoutVideoBottomCommentExtraBinding((ConstraintLayout) rootView,
          civVideoBottomShare, itlVideoBottomComment, itlVideoBottomZan, rtvVideoComment);
    }
    // Resolves the id to its resource name, so the message shows a name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
