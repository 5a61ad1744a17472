/*
 * Binds the comment item layout xsb_mine_item_forum_comment_layout, whose root is a LinearLayout,
 * to fifteen typed children: a CircleImageView, an ImageView, a LinearLayout, a ConstraintLayout,
 * two NestedRecyclerViews, an AlignCornerTextView and eight RoundTextViews. Both inflate methods
 * inflate the layout without attaching it to the parent, add it to the parent only on request, and
 * then hand the root to bind. bind resolves every child by id in a fixed sequence. It builds the
 * holder only when all fifteen are present, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class ForumCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgForumImg;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llComment;

  /**
   * The field is typed ConstraintLayout even though its name and id begin with ll, so the layout
   * must declare ll_forum as a ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llForum;

  /**
   * The id rcv_image_comment yields this field and the id rcv_parent_image_comment yields the next
   * one; the two are separate instances, and each must be present in the layout.
   */
  @NonNull
  public final NestedRecyclerView rcvImageComment;

  @NonNull
  public final NestedRecyclerView rcvParentImageComment;

  /**
   * Unlike the other rtv-prefixed fields, this one is an AlignCornerTextView, so the view with id
   * rtv_content must be of that type.
   */
  @NonNull
  public final AlignCornerTextView rtvContent;

  @NonNull
  public final RoundTextView rtvDel;

  @NonNull
  public final RoundTextView rtvForumTitle;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvReplyContent;

  @NonNull
  public final RoundTextView rtvReplyUserName;

  @NonNull
  public final RoundTextView rtvStatus;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvType;

  /**
   * The constructor is private, so only bind creates instances, and only after each of the fifteen
   * lookups has returned non-null.
   */
  private ForumCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgForumImg, @NonNull ImageView ivPlayer,
      @NonNull LinearLayout llComment, @NonNull ConstraintLayout llForum,
      @NonNull NestedRecyclerView rcvImageComment,
      @NonNull NestedRecyclerView rcvParentImageComment, @NonNull AlignCornerTextView rtvContent,
      @NonNull RoundTextView rtvDel, @NonNull RoundTextView rtvForumTitle,
      @NonNull RoundTextView rtvName, @NonNull RoundTextView rtvReplyContent,
      @NonNull RoundTextView rtvReplyUserName, @NonNull RoundTextView rtvStatus,
      @NonNull RoundTextView rtvTime, @NonNull RoundTextView rtvType) {
    this.rootView = rootView;
    this.imgForumImg = imgForumImg;
    this.ivPlayer = ivPlayer;
    this.llComment = llComment;
    this.llForum = llForum;
    this.rcvImageComment = rcvImageComment;
    this.rcvParentImageComment = rcvParentImageComment;
    this.rtvContent = rtvContent;
    this.rtvDel = rtvDel;
    this.rtvForumTitle = rtvForumTitle;
    this.rtvName = rtvName;
    this.rtvReplyContent = rtvReplyContent;
    this.rtvReplyUserName = rtvReplyUserName;
    this.rtvStatus = rtvStatus;
    this.rtvTime = rtvTime;
    this.rtvType = rtvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_item_forum_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // Lookups follow the constructor parameter order, and only the first missing view is
      // reported; for example, if both ll_comment and rtv_time are absent, the exception names
      // ll_comment, because the check at ll_comment breaks out before rtv_time is tried.
      id = R.id.img_forumImg;
      CircleImageView imgForumImg = (CircleImageView) rootView.findViewById(id);
      if (imgForumImg == null) {
        break missingId;
      }

      // This id, ivPlayer, has no underscore, unlike its neighbours, so the layout must use
      // exactly this spelling.
      id = R.id.ivPlayer;
      ImageView ivPlayer = (ImageView) rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_forum;
      ConstraintLayout llForum = (ConstraintLayout) rootView.findViewById(id);
      if (llForum == null) {
        break missingId;
      }

      id = R.id.rcv_image_comment;
      NestedRecyclerView rcvImageComment = (NestedRecyclerView) rootView.findViewById(id);
      if (rcvImageComment == null) {
        break missingId;
      }

      id = R.id.rcv_parent_image_comment;
      NestedRecyclerView rcvParentImageComment = (NestedRecyclerView) rootView.findViewById(id);
      if (rcvParentImageComment == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      AlignCornerTextView rtvContent = (AlignCornerTextView) rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_del;
      RoundTextView rtvDel = (RoundTextView) rootView.findViewById(id);
      if (rtvDel == null) {
        break missingId;
      }

      id = R.id.rtv_forumTitle;
      RoundTextView rtvForumTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvForumTitle == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = (RoundTextView) rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_replyContent;
      RoundTextView rtvReplyContent = (RoundTextView) rootView.findViewById(id);
      if (rtvReplyContent == null) {
        break missingId;
      }

      id = R.id.rtv_replyUserName;
      RoundTextView rtvReplyUserName = (RoundTextView) rootView.findViewById(id);
      if (rtvReplyUserName == null) {
        break missingId;
      }

      id = R.id.rtv_status;
      RoundTextView rtvStatus = (RoundTextView) rootView.findViewById(id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = (RoundTextView) rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_type;
      RoundTextView rtvType = (RoundTextView) rootView.findViewById(id);
      if (rtvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children are found, so a wrong root type
      // surfaces only when every child lookup has succeeded.
      return new ForumCommentItemBinding((LinearLayout) rootView, imgForumImg, ivPlayer, llComment,
          llForum, rcvImageComment, rcvParentImageComment, rtvContent, rtvDel, rtvForumTitle,
          rtvName, rtvReplyContent, rtvReplyUserName, rtvStatus, rtvTime, rtvType);
    }
    // getResourceName returns the qualified package:type/entry form of the id, and throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
