/*
 * Gives typed access to the views of the news_item_news_comment layout, including a nested binding
 * for one included sub-layout. inflate builds the tree and always ends in bind, which checks each
 * required id in a fixed order, wraps the view under flAuthor in
 * NewsIncludeCommentUserWithMedalsBinding, and passes everything to the private constructor. A
 * missing id makes bind throw a NullPointerException naming that resource, so any id change in the
 * layout must be matched in bind and in the fields.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsItemNewsCommentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * Holds a binding, not a view: bind builds it by passing the view found under flAuthor to
   * NewsIncludeCommentUserWithMedalsBinding.bind, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final NewsIncludeCommentUserWithMedalsBinding flAuthor;

  @NonNull
  public final ImageView imgParentVoicePlay;

  @NonNull
  public final ImageView imgVoicePlay;

  @NonNull
  public final ImgTextLayout itlZan;

  @NonNull
  public final LinearLayout llParentComment;

  @NonNull
  public final LinearLayout llParentVoice;

  @NonNull
  public final LinearLayout llPlayVoice;

  /**
   * Typed as plain View, so bind accepts whatever view class sits under this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View llVAuthenticationImg;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RecyclerView rcvImageComment;

  @NonNull
  public final RecyclerView rcvParentImageComment;

  @NonNull
  public final LinearLayout rlvContent;

  @NonNull
  public final RoundTextView rtvCommentReply;

  @NonNull
  public final AlignCornerTextView rtvContent;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final RoundTextView rtvParentContent;

  @NonNull
  public final RoundTextView rtvParentName;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView tvParentVoiceTime;

  @NonNull
  public final RoundTextView tvVoiceStatus;

  @NonNull
  public final RoundTextView tvVoiceTime;

  @NonNull
  public final View viewLine;

  private NewsItemNewsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull NewsIncludeCommentUserWithMedalsBinding flAuthor,
      @NonNull ImageView imgParentVoicePlay, @NonNull ImageView imgVoicePlay,
      @NonNull ImgTextLayout itlZan, @NonNull LinearLayout llParentComment,
      @NonNull LinearLayout llParentVoice, @NonNull LinearLayout llPlayVoice,
      @NonNull View llVAuthenticationImg, @NonNull LinearLayout llVoice,
      @NonNull RecyclerView rcvImageComment, @NonNull RecyclerView rcvParentImageComment,
      @NonNull LinearLayout rlvContent, @NonNull RoundTextView rtvCommentReply,
      @NonNull AlignCornerTextView rtvContent, @NonNull RoundTextView rtvMore,
      @NonNull RoundTextView rtvParentContent, @NonNull RoundTextView rtvParentName,
      @NonNull RoundTextView rtvTime, @NonNull RoundTextView tvParentVoiceTime,
      @NonNull RoundTextView tvVoiceStatus, @NonNull RoundTextView tvVoiceTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flAuthor = flAuthor;
    this.imgParentVoicePlay = imgParentVoicePlay;
    this.imgVoicePlay = imgVoicePlay;
    this.itlZan = itlZan;
    this.llParentComment = llParentComment;
    this.llParentVoice = llParentVoice;
    this.llPlayVoice = llPlayVoice;
    this.llVAuthenticationImg = llVAuthenticationImg;
    this.llVoice = llVoice;
    this.rcvImageComment = rcvImageComment;
    this.rcvParentImageComment = rcvParentImageComment;
    this.rlvContent = rlvContent;
    this.rtvCommentReply = rtvCommentReply;
    this.rtvContent = rtvContent;
    this.rtvMore = rtvMore;
    this.rtvParentContent = rtvParentContent;
    this.rtvParentName = rtvParentName;
    this.rtvTime = rtvTime;
    this.tvParentVoiceTime = tvParentVoiceTime;
    this.tvVoiceStatus = tvVoiceStatus;
    this.tvVoiceTime = tvVoiceTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params come from a container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root and not the parent; with
    // attachToParent true the root is added by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.news_item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break carries the missing id out of the block.
    // findViewById searches rootView and its descendants and returns the first match, so if an id
    // occurs more than once in the tree, the first one met is the one bound.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.flAuthor;
      // Only presence is checked here, so a plain View suffices; typed access comes from the
      // nested binding built on the next step.
      View flAuthor = rootView.findViewById(id);
      if (flAuthor == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws for a problem inside
      // the included layout propagates unchanged and comes before the report of any later missing
      // id here.
      NewsIncludeCommentUserWithMedalsBinding binding_flAuthor = NewsIncludeCommentUserWithMedalsBinding.bind(flAuthor);

      id = R.id.imgParentVoicePlay;
      ImageView imgParentVoicePlay = rootView.findViewById(id);
      if (imgParentVoicePlay == null) {
        break missingId;
      }

      id = R.id.imgVoicePlay;
      ImageView imgVoicePlay = rootView.findViewById(id);
      if (imgVoicePlay == null) {
        break missingId;
      }

      id = R.id.itl_zan;
      ImgTextLayout itlZan = rootView.findViewById(id);
      if (itlZan == null) {
        break missingId;
      }

      id = R.id.ll_parentComment;
      LinearLayout llParentComment = rootView.findViewById(id);
      if (llParentComment == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, and this layout mixes styles such as ll_parentComment,
      // ll_ParentVoice and llPlayVoice; the id in the layout XML must match the R.id name used
      // here exactly.
      id = R.id.ll_ParentVoice;
      LinearLayout llParentVoice = rootView.findViewById(id);
      if (llParentVoice == null) {
        break missingId;
      }

      id = R.id.llPlayVoice;
      LinearLayout llPlayVoice = rootView.findViewById(id);
      if (llPlayVoice == null) {
        break missingId;
      }

      id = R.id.llVAuthenticationImg;
      View llVAuthenticationImg = rootView.findViewById(id);
      if (llVAuthenticationImg == null) {
        break missingId;
      }

      id = R.id.ll_Voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rcv_image_comment;
      RecyclerView rcvImageComment = rootView.findViewById(id);
      if (rcvImageComment == null) {
        break missingId;
      }

      id = R.id.rcv_parent_image_comment;
      RecyclerView rcvParentImageComment = rootView.findViewById(id);
      if (rcvParentImageComment == null) {
        break missingId;
      }

      id = R.id.rlv_content;
      LinearLayout rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = R.id.rtv_comment_reply;
      RoundTextView rtvCommentReply = rootView.findViewById(id);
      if (rtvCommentReply == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      AlignCornerTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_more;
      RoundTextView rtvMore = rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.rtv_parentContent;
      RoundTextView rtvParentContent = rootView.findViewById(id);
      if (rtvParentContent == null) {
        break missingId;
      }

      id = R.id.rtv_parentName;
      RoundTextView rtvParentName = rootView.findViewById(id);
      if (rtvParentName == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.tvParentVoiceTime;
      RoundTextView tvParentVoiceTime = rootView.findViewById(id);
      if (tvParentVoiceTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceStatus;
      RoundTextView tvVoiceStatus = rootView.findViewById(id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      RoundTextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Many parameters share a type
      // (RoundTextView, RecyclerView, LinearLayout, View), so swapping two of them still compiles
      // but puts the wrong view in a field. The root cast runs only after every lookup succeeds.
      return new NewsItemNewsCommentBinding((LinearLayout) rootView, civHeader, binding_flAuthor,
          imgParentVoicePlay, imgVoicePlay, itlZan, llParentComment, llParentVoice, llPlayVoice,
          llVAuthenticationImg, llVoice, rcvImageComment, rcvParentImageComment, rlvContent,
          rtvCommentReply, rtvContent, rtvMore, rtvParentContent, rtvParentName, rtvTime,
          tvParentVoiceTime, tvVoiceStatus, tvVoiceTime, viewLine);
    }
    // getResourceName gives the package:type/entry form, so with ll_Voice absent the message ends
    // in id/ll_Voice preceded by its package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
