/*
 * Looks up and holds the sixteen child views of the xsb_mine_adapter_comment_item_3_3_0 layout, so
 * code filling a comment row can use fields instead of calling findViewById each time. Instances
 * come only from bind, reached directly for an existing tree or through either inflate method. The
 * private constructor just stores what bind has already found. bind walks the ids in a fixed order
 * and stops at the first absent one, so a partly matching layout never yields a binding with null
 * fields.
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

public final class CommentItemV33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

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
   * Declared as LinearLayout, so the view with id rlv_content must be a LinearLayout or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout rlvContent;

  @NonNull
  public final AlignCornerTextView rtvContent;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final AlignCornerTextView rtvParentContent;

  @NonNull
  public final RoundTextView rtvParentName;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvUserName;

  @NonNull
  public final RoundTextView tvArticle;

  @NonNull
  public final RoundTextView tvReplyToYou;

  /**
   * Kept as a plain View, so the divider may be any view class; its lookup is the only one in bind
   * without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameter order must match the argument list at the end of bind. Many parameters share
   * RoundTextView or LinearLayout, so swapping two of them still compiles but binds the wrong
   * views to the fields.
   */
  private CommentItemV33Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull ImgTextLayout itlZan, @NonNull CircleImageView ivArticle,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llParentComment,
      @NonNull LinearLayout llUser, @NonNull LinearLayout rlvContent,
      @NonNull AlignCornerTextView rtvContent, @NonNull RoundTextView rtvMore,
      @NonNull AlignCornerTextView rtvParentContent, @NonNull RoundTextView rtvParentName,
      @NonNull RoundTextView rtvTime, @NonNull RoundTextView rtvUserName,
      @NonNull RoundTextView tvArticle, @NonNull RoundTextView tvReplyToYou, @NonNull View vDivider) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.itlZan = itlZan;
    this.ivArticle = ivArticle;
    this.llArticle = llArticle;
    this.llParentComment = llParentComment;
    this.llUser = llUser;
    this.rlvContent = rlvContent;
    this.rtvContent = rtvContent;
    this.rtvMore = rtvMore;
    this.rtvParentContent = rtvParentContent;
    this.rtvParentName = rtvParentName;
    this.rtvTime = rtvTime;
    this.rtvUserName = rtvUserName;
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
  public static CommentItemV33Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemV33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done by hand below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.xsb_mine_adapter_comment_item_3_3_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemV33Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.civ_header;
      // A view with this id but a different class throws ClassCastException here rather than the
      // NullPointerException below; only absence reaches the labeled break.
      CircleImageView civHeader = (CircleImageView) rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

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
      RoundTextView rtvParentName = (RoundTextView) rootView.findViewById(id);
      if (rtvParentName == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = (RoundTextView) rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_userName;
      RoundTextView rtvUserName = (RoundTextView) rootView.findViewById(id);
      if (rtvUserName == null) {
        break missingId;
      }

      id = R.id.tv_article;
      RoundTextView tvArticle = (RoundTextView) rootView.findViewById(id);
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

      // The root cast runs only after all sixteen lookups have passed, so a non-LinearLayout root
      // is reported as a ClassCastException, not as a missing view.
      return new CommentItemV33Binding((LinearLayout) rootView, civHeader, itlZan, ivArticle,
          llArticle, llParentComment, llUser, rlvContent, rtvContent, rtvMore, rtvParentContent,
          rtvParentName, rtvTime, rtvUserName, tvArticle, tvReplyToYou, vDivider);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing rtv_more is
    // reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
