/*
 * Keeps typed references to the views of the forum_detail_content_new_img_text_layout layout,
 * whose root is a LinearLayout, so callers read fields instead of repeating id lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up each required
 * child by id, wraps the two included sub-layouts in their own binding classes, and only then
 * calls the private constructor. The fields are final, so one instance always points at the views
 * of one inflated tree.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.ForumCommentNewHotTitle;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class ForumDetailContentNewImgTextLayoutBinding implements ViewBinding {
  /**
   * Same object as topContainer, because bind casts the one root view into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForumCommentNewHotTitle forumNewHotTitle;

  @NonNull
  public final ImageView imgForumHot;

  @NonNull
  public final ImageView imgRewardReporter;

  /**
   * Binding of the included likes sub-layout, built from the view carrying the includeLike id
   * rather than kept as a plain View.
   */
  @NonNull
  public final IncludeForumLikesBinding includeLike;

  @NonNull
  public final IncludeLayoutForumTitleBinding includeUser;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final NestedRecyclerView recyclerImage;

  @NonNull
  public final RoundTextView rtvSubjectName;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final RoundTextView tvAuthorFail;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final RoundTextView tvForumVerifyStatus;

  @NonNull
  public final RoundTextView tvLocation;

  @NonNull
  public final View viewCommentLine;

  @NonNull
  public final BaseWebView webView;

  private ForumDetailContentNewImgTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ForumCommentNewHotTitle forumNewHotTitle, @NonNull ImageView imgForumHot,
      @NonNull ImageView imgRewardReporter, @NonNull IncludeForumLikesBinding includeLike,
      @NonNull IncludeLayoutForumTitleBinding includeUser, @NonNull LinearLayout llComment,
      @NonNull NestedRecyclerView recyclerImage, @NonNull RoundTextView rtvSubjectName,
      @NonNull LinearLayout topContainer, @NonNull RoundTextView tvAuthorFail,
      @NonNull RoundTextView tvComment, @NonNull RoundTextView tvForumVerifyStatus,
      @NonNull RoundTextView tvLocation, @NonNull View viewCommentLine,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.forumNewHotTitle = forumNewHotTitle;
    this.imgForumHot = imgForumHot;
    this.imgRewardReporter = imgRewardReporter;
    this.includeLike = includeLike;
    this.includeUser = includeUser;
    this.llComment = llComment;
    this.recyclerImage = recyclerImage;
    this.rtvSubjectName = rtvSubjectName;
    this.topContainer = topContainer;
    this.tvAuthorFail = tvAuthorFail;
    this.tvComment = tvComment;
    this.tvForumVerifyStatus = tvForumVerifyStatus;
    this.tvLocation = tvLocation;
    this.viewCommentLine = viewCommentLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrowed return type lets callers use the root as a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static ForumDetailContentNewImgTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailContentNewImgTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // any attach happens below. parent must be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.forum_detail_content_new_img_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailContentNewImgTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // with imgRewardReporter absent, control reaches the throw below with id equal to
    // R.id.imgRewardReporter.
    missingId: {
      id = R.id.forumNewHotTitle;
      // findViewById's generic result is cast at this assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      ForumCommentNewHotTitle forumNewHotTitle = rootView.findViewById(id);
      if (forumNewHotTitle == null) {
        break missingId;
      }

      id = R.id.imgForumHot;
      ImageView imgForumHot = rootView.findViewById(id);
      if (imgForumHot == null) {
        break missingId;
      }

      id = R.id.imgRewardReporter;
      ImageView imgRewardReporter = rootView.findViewById(id);
      if (imgRewardReporter == null) {
        break missingId;
      }

      id = R.id.includeLike;
      View includeLike = rootView.findViewById(id);
      if (includeLike == null) {
        break missingId;
      }
      // The include's id lands on the included root, so that view is handed to the sub-layout's
      // own bind to reach its children.
      IncludeForumLikesBinding binding_includeLike = IncludeForumLikesBinding.bind(includeLike);

      id = R.id.includeUser;
      View includeUser = rootView.findViewById(id);
      if (includeUser == null) {
        break missingId;
      }
      IncludeLayoutForumTitleBinding binding_includeUser = IncludeLayoutForumTitleBinding.bind(includeUser);

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      NestedRecyclerView recyclerImage = rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.rtvSubjectName;
      RoundTextView rtvSubjectName = rootView.findViewById(id);
      if (rtvSubjectName == null) {
        break missingId;
      }

      // Not looked up: topContainer is the root itself, so no missing-id check applies, and a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout topContainer = (LinearLayout) rootView;

      id = R.id.tv_author_fail;
      RoundTextView tvAuthorFail = rootView.findViewById(id);
      if (tvAuthorFail == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RoundTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvForumVerifyStatus;
      RoundTextView tvForumVerifyStatus = rootView.findViewById(id);
      if (tvForumVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      RoundTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.viewCommentLine;
      View viewCommentLine = rootView.findViewById(id);
      if (viewCommentLine == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, as rootView
      // and as topContainer.
      return new ForumDetailContentNewImgTextLayoutBinding((LinearLayout) rootView, forumNewHotTitle,
          imgForumHot, imgRewardReporter, binding_includeLike, binding_includeUser, llComment,
          recyclerImage, rtvSubjectName, topContainer, tvAuthorFail, tvComment, tvForumVerifyStatus,
          tvLocation, viewCommentLine, webView);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view, for example ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required id fails at bind time rather than later,
    // when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
