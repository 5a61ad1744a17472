/*
 * Binds a comment item layout rooted at a ConstraintLayout. inflate builds the tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind resolves nineteen child views by id,
 * wraps the included author block in its own binding, and stores everything in one holder. The
 * author block is looked up first and bound through ForumIncludeUserWithMedalsBinding.bind before
 * the other lookups run. Lookups stop at the first id not found and report it by name in a
 * NullPointerException. The root is exposed twice, through getRoot and through the public root
 * field.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;

public final class ForumCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included layout rather than a view, so that layout's child views are
   * reached through this nested object.
   */
  @NonNull
  public final ForumIncludeUserWithMedalsBinding flAuthor;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView imgQuality;

  @NonNull
  public final ImageView imgRewardCommentReporter;

  @NonNull
  public final ImgTextLayout itlZan;

  @NonNull
  public final ImageView ivForumComment;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llQuality;

  /**
   * Typed as plain View, so the lookup accepts any view class under that id.
   */
  @NonNull
  public final View llVAuthenticationImg;

  /**
   * Same object as rootView; it is set by casting the root, not by an id lookup, so it can never
   * cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundTextView rtvMoreReply;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final RoundTextView tvContent;

  @NonNull
  public final RoundTextView tvExperience;

  @NonNull
  public final RoundTextView tvExperienceName;

  @NonNull
  public final RoundTextView tvFrom;

  @NonNull
  public final RoundTextView tvIntegral;

  @NonNull
  public final RoundTextView tvIntegralName;

  @NonNull
  public final View viewLine;

  private ForumCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForumIncludeUserWithMedalsBinding flAuthor, @NonNull FrameLayout flHeader,
      @NonNull ImageView imgQuality, @NonNull ImageView imgRewardCommentReporter,
      @NonNull ImgTextLayout itlZan, @NonNull ImageView ivForumComment,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llQuality,
      @NonNull View llVAuthenticationImg, @NonNull ConstraintLayout root,
      @NonNull RoundTextView rtvMoreReply, @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvReply, @NonNull RoundTextView tvContent,
      @NonNull RoundTextView tvExperience, @NonNull RoundTextView tvExperienceName,
      @NonNull RoundTextView tvFrom, @NonNull RoundTextView tvIntegral,
      @NonNull RoundTextView tvIntegralName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flAuthor = flAuthor;
    this.flHeader = flHeader;
    this.imgQuality = imgQuality;
    this.imgRewardCommentReporter = imgRewardCommentReporter;
    this.itlZan = itlZan;
    this.ivForumComment = ivForumComment;
    this.ivHeader = ivHeader;
    this.llQuality = llQuality;
    this.llVAuthenticationImg = llVAuthenticationImg;
    this.root = root;
    this.rtvMoreReply = rtvMoreReply;
    this.rvImgs = rvImgs;
    this.rvReply = rvReply;
    this.tvContent = tvContent;
    this.tvExperience = tvExperience;
    this.tvExperienceName = tvExperienceName;
    this.tvFrom = tvFrom;
    this.tvIntegral = tvIntegral;
    this.tvIntegralName = tvIntegralName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_comment_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flAuthor;
      // Found as a plain View so the nested binding's bind can take it whatever its concrete
      // class.
      View flAuthor = rootView.findViewById(id);
      if (flAuthor == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before flHeader or any later id
      // is checked, and is not reported through the missingId label.
      ForumIncludeUserWithMedalsBinding binding_flAuthor = ForumIncludeUserWithMedalsBinding.bind(flAuthor);

      id = R.id.flHeader;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.imgQuality;
      ImageView imgQuality = rootView.findViewById(id);
      if (imgQuality == null) {
        break missingId;
      }

      id = R.id.imgRewardCommentReporter;
      ImageView imgRewardCommentReporter = rootView.findViewById(id);
      if (imgRewardCommentReporter == null) {
        break missingId;
      }

      id = R.id.itl_zan;
      ImgTextLayout itlZan = rootView.findViewById(id);
      if (itlZan == null) {
        break missingId;
      }

      id = R.id.iv_forum_comment;
      ImageView ivForumComment = rootView.findViewById(id);
      if (ivForumComment == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llQuality;
      LinearLayout llQuality = rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.llVAuthenticationImg;
      View llVAuthenticationImg = rootView.findViewById(id);
      if (llVAuthenticationImg == null) {
        break missingId;
      }

      // The cast happens mid-sequence. A root that is not a ConstraintLayout throws
      // ClassCastException here even when the later views exist, while a missing earlier view is
      // still reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rtvMoreReply;
      RoundTextView rtvMoreReply = rootView.findViewById(id);
      if (rtvMoreReply == null) {
        break missingId;
      }

      id = R.id.rvImgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RoundTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      RoundTextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvExperienceName;
      RoundTextView tvExperienceName = rootView.findViewById(id);
      if (tvExperienceName == null) {
        break missingId;
      }

      id = R.id.tv_from;
      RoundTextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      RoundTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralName;
      RoundTextView tvIntegralName = rootView.findViewById(id);
      if (tvIntegralName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Also typed as plain View, so any view class with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once for getRoot and once as root, so both fields refer to the
      // same ConstraintLayout.
      return new ForumCommentLayoutBinding((ConstraintLayout) rootView, binding_flAuthor, flHeader,
          imgQuality, imgRewardCommentReporter, itlZan, ivForumComment, ivHeader, llQuality,
          llVAuthenticationImg, root, rtvMoreReply, rvImgs, rvReply, tvContent, tvExperience,
          tvExperienceName, tvFrom, tvIntegral, tvIntegralName, viewLine);
    }
    // For example, if the first eight lookups succeed and llVAuthenticationImg is absent, id still
    // holds R.id.llVAuthenticationImg. The message then names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
