/*
 * Binds the news_header_newsdetail_videoalbum layout to twelve typed fields under a LinearLayout
 * root, among them a CommentSelector, a RecyclerView, an ExpandLinearLayout and an included like
 * section. inflate creates the view tree and hands it to bind, which checks the ids in a fixed
 * order and stops at the first one that is absent. The like section is the one field that holds a
 * nested binding instead of a view; that binding is built from the subtree found under the
 * likeContainer id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.widget.CommentSelector;
import com.pribevan.widget.ExpandLinearLayout;
import com.pribevan.xsb_news.R;

public final class NewsHeaderNewsdetailVideoalbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentSelector commentSelector;

  @NonNull
  public final LinearLayout commentTitleContainer;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ImageView imgMoreAlbum;

  @NonNull
  public final ImageView imgMoreMsg;

  /**
   * Holds the binding made from the view with id likeContainer, not that view itself, so the
   * children of the included layout are reached through this object.
   */
  @NonNull
  public final NewsIncludeLikeBinding likeContainer;

  @NonNull
  public final LinearLayout llVideoAlbumContent;

  @NonNull
  public final ExpandLinearLayout llVideoMessage;

  @NonNull
  public final RecyclerView rclVideoAlbum;

  @NonNull
  public final RoundTextView rtvCommentCount;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final RoundTextView tvVideoAlbumMsg;

  private NewsHeaderNewsdetailVideoalbumBinding(@NonNull LinearLayout rootView,
      @NonNull CommentSelector commentSelector, @NonNull LinearLayout commentTitleContainer,
      @NonNull FrameLayout emptyLayout, @NonNull ImageView imgMoreAlbum,
      @NonNull ImageView imgMoreMsg, @NonNull NewsIncludeLikeBinding likeContainer,
      @NonNull LinearLayout llVideoAlbumContent, @NonNull ExpandLinearLayout llVideoMessage,
      @NonNull RecyclerView rclVideoAlbum, @NonNull RoundTextView rtvCommentCount,
      @NonNull RoundTextView tvTitle, @NonNull RoundTextView tvVideoAlbumMsg) {
    this.rootView = rootView;
    this.commentSelector = commentSelector;
    this.commentTitleContainer = commentTitleContainer;
    this.emptyLayout = emptyLayout;
    this.imgMoreAlbum = imgMoreAlbum;
    this.imgMoreMsg = imgMoreMsg;
    this.likeContainer = likeContainer;
    this.llVideoAlbumContent = llVideoAlbumContent;
    this.llVideoMessage = llVideoMessage;
    this.rclVideoAlbum = rclVideoAlbum;
    this.rtvCommentCount = rtvCommentCount;
    this.tvTitle = tvTitle;
    this.tvVideoAlbumMsg = tvVideoAlbumMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewsdetailVideoalbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewsdetailVideoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the container
    // without adding the view. The manual addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.news_header_newsdetail_videoalbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewsdetailVideoalbumBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block knows which id failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below. A full pass returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.comment_selector;
      CommentSelector commentSelector = rootView.findViewById(id);
      if (commentSelector == null) {
        break missingId;
      }

      id = R.id.comment_title_container;
      LinearLayout commentTitleContainer = rootView.findViewById(id);
      if (commentTitleContainer == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.img_moreAlbum;
      ImageView imgMoreAlbum = rootView.findViewById(id);
      if (imgMoreAlbum == null) {
        break missingId;
      }

      id = R.id.img_moreMsg;
      ImageView imgMoreMsg = rootView.findViewById(id);
      if (imgMoreMsg == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      // Fetched as a plain View because the next line wraps it in its own binding class rather
      // than storing it directly.
      View likeContainer = rootView.findViewById(id);
      if (likeContainer == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups below are never reached, and the exception comes
      // from the nested binding instead of the message built at the end of this method.
      NewsIncludeLikeBinding binding_likeContainer = NewsIncludeLikeBinding.bind(likeContainer);

      id = R.id.ll_videoAlbumContent;
      LinearLayout llVideoAlbumContent = rootView.findViewById(id);
      if (llVideoAlbumContent == null) {
        break missingId;
      }

      id = R.id.ll_videoMessage;
      ExpandLinearLayout llVideoMessage = rootView.findViewById(id);
      if (llVideoMessage == null) {
        break missingId;
      }

      id = R.id.rcl_videoAlbum;
      // findViewById casts to the declared type at assignment, so a view under this id whose class
      // is not a RecyclerView would throw ClassCastException here.
      RecyclerView rclVideoAlbum = rootView.findViewById(id);
      if (rclVideoAlbum == null) {
        break missingId;
      }

      id = R.id.rtv_commentCount;
      RoundTextView rtvCommentCount = rootView.findViewById(id);
      if (rtvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_videoAlbumMsg;
      RoundTextView tvVideoAlbumMsg = rootView.findViewById(id);
      if (tvVideoAlbumMsg == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a root of any other class fails here, after
      // every lookup has passed.
      return new NewsHeaderNewsdetailVideoalbumBinding((LinearLayout) rootView, commentSelector,
          commentTitleContainer, emptyLayout, imgMoreAlbum, imgMoreMsg, binding_likeContainer,
          llVideoAlbumContent, llVideoMessage, rclVideoAlbum, rtvCommentCount, tvTitle,
          tvVideoAlbumMsg);
    }
    // getResourceName turns the numeric id into a "package:id/entry" string. For example, a
    // missing img_moreMsg gives a message ending in id/img_moreMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
