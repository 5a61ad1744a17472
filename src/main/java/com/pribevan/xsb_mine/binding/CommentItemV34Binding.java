/*
 * Looks up and holds the child views of the xsb_mine_adapter_comment_item_3_4_0 layout. These
 * include two NestedRecyclerView lists and an included block wrapped in its own
 * CommentUserBinding. bind is the single path that creates instances, and both inflate methods end
 * in it. It resolves ids in a fixed order and either returns a fully populated binding or throws
 * naming the first absent id. The private constructor only stores the results, so every public
 * field is non-null once a binding exists.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class CommentItemV34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * Holds a nested binding rather than a view; the included block's children are reached through
   * this object, which bind builds from the view with id flAuthor.
   */
  @NonNull
  public final CommentUserBinding flAuthor;

  @NonNull
  public final ImgTextLayout itlZan;

  @NonNull
  public final CircleImageView ivArticle;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llParentComment;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Both NestedRecyclerView fields are only looked up here; adapters and layout managers for them
   * must be set by the caller.
   */
  @NonNull
  public final NestedRecyclerView rcvImageComment;

  @NonNull
  public final NestedRecyclerView rcvParentImageComment;

  @NonNull
  public final LinearLayout rlvContent;

  @NonNull
  public final AlignCornerTextView rtvContent;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final AlignCornerTextView rtvParentContent;

  /**
   * rtvParentName and tvArticle are typed AlignCornerTextView, so the layout must declare those
   * ids with that class or a subclass, or the casts in bind throw ClassCastException.
   */
  @NonNull
  public final AlignCornerTextView rtvParentName;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final AlignCornerTextView tvArticle;

  @NonNull
  public final RoundTextView tvReplyToYou;

  @NonNull
  public final View vDivider;

  /**
   * Argument order must match the call at the end of bind. Several neighbours share a type
   * (LinearLayout, AlignCornerTextView, RoundTextView), so a swap compiles and silently binds the
   * wrong views.
   */
  private CommentItemV34Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull CommentUserBinding flAuthor, @NonNull ImgTextLayout itlZan,
      @NonNull CircleImageView ivArticle, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llParentComment, @NonNull LinearLayout llUser,
      @NonNull NestedRecyclerView rcvImageComment, @NonNull NestedRecyclerView rcvParentImageComment,
      @NonNull LinearLayout rlvContent, @NonNull AlignCornerTextView rtvContent,
      @NonNull RoundTextView rtvMore, @NonNull AlignCornerTextView rtvParentContent,
      @NonNull AlignCornerTextView rtvParentName, @NonNull RoundTextView rtvTime,
      @NonNull AlignCornerTextView tvArticle, @NonNull RoundTextView tvReplyToYou,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flAuthor = flAuthor;
    this.itlZan = itlZan;
    this.ivArticle = ivArticle;
    this.llArticle = llArticle;
    this.llParentComment = llParentComment;
    this.llUser = llUser;
    this.rcvImageComment = rcvImageComment;
    this.rcvParentImageComment = rcvParentImageComment;
    this.rlvContent = rlvContent;
    this.rtvContent = rtvContent;
    this.rtvMore = rtvMore;
    this.rtvParentContent = rtvParentContent;
    this.rtvParentName = rtvParentName;
    this.rtvTime = rtvTime;
    this.tvArticle = tvArticle;
    this.tvReplyToYou = tvReplyToYou;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemV34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemV34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; the root is attached by hand below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xsb_mine_adapter_comment_item_3_4_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemV34Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = (CircleImageView) rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.flAuthor;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // below receives it as is.
      View flAuthor = rootView.findViewById(id);
      if (flAuthor == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before itl_zan and later ids are
      // checked. If CommentUserBinding.bind throws, that exception surfaces ahead of any missing
      // view further down this list and bypasses the message built below.
      CommentUserBinding binding_flAuthor = CommentUserBinding.bind(flAuthor);

      id = R.id.itl_zan;
      ImgTextLayout itlZan = (ImgTextLayout) rootView.findViewById(id);
      if (itlZan == null) {
        break missingId;
      }

      id = R.id.iv_article;
      CircleImageView ivArticle = (CircleImageView) rootView.findViewById(id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = (LinearLayout) rootView.findViewById(id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_parentComment;
      LinearLayout llParentComment = (LinearLayout) rootView.findViewById(id);
      if (llParentComment == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rcv_image_comment;
      // Cast to NestedRecyclerView; a plain RecyclerView under this id would throw
      // ClassCastException instead of the missing-view error.
      NestedRecyclerView rcvImageComment = (NestedRecyclerView) rootView.findViewById(id);
      if (rcvImageComment == null) {
        break missingId;
      }

      id = R.id.rcv_parent_image_comment;
      NestedRecyclerView rcvParentImageComment = (NestedRecyclerView) rootView.findViewById(id);
      if (rcvParentImageComment == null) {
        break missingId;
      }

      id = R.id.rlv_content;
      LinearLayout rlvContent = (LinearLayout) rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      AlignCornerTextView rtvContent = (AlignCornerTextView) rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_more;
      RoundTextView rtvMore = (RoundTextView) rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.rtv_parentContent;
      AlignCornerTextView rtvParentContent = (AlignCornerTextView) rootView.findViewById(id);
      if (rtvParentContent == null) {
        break missingId;
      }

      id = R.id.rtv_parentName;
      AlignCornerTextView rtvParentName = (AlignCornerTextView) rootView.findViewById(id);
      if (rtvParentName == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = (RoundTextView) rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.tv_article;
      AlignCornerTextView tvArticle = (AlignCornerTextView) rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_you;
      RoundTextView tvReplyToYou = (RoundTextView) rootView.findViewById(id);
      if (tvReplyToYou == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The binding is built from the nested flAuthor binding, not the raw view, and the root cast
      // here requires a LinearLayout root.
      return new CommentItemV34Binding((LinearLayout) rootView, civHeader, binding_flAuthor, itlZan,
          ivArticle, llArticle, llParentComment, llUser, rcvImageComment, rcvParentImageComment,
          rlvContent, rtvContent, rtvMore, rtvParentContent, rtvParentName, rtvTime, tvArticle,
          tvReplyToYou, vDivider);
    }
    // Reached only through a break, when id still holds the last id tried, which is the missing
    // one, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
