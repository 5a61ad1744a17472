/*
 * Maps the views of the xsb_mine_item_association layout onto typed public fields, so callers
 * reach them without doing their own lookups. Callers can let inflate build the tree, or pass an
 * existing tree to bind, and both routes end in bind. bind finds each of the eleven required
 * children by ID and calls the private constructor only when all of them are present. A missing
 * child makes bind throw a NullPointerException naming its ID, so an instance never holds a null
 * field.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class AssociationItemBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached only through getRoot; it is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final NestedRecyclerView rcvImageComment;

  @NonNull
  public final NestedRecyclerView rcvParentImageComment;

  @NonNull
  public final LinearLayout rlvContent;

  @NonNull
  public final AlignCornerTextView rtvContent;

  @NonNull
  public final AlignCornerTextView rtvOriginal;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvUserName;

  @NonNull
  public final RoundTextView rtvUserNameDesc;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references unchanged.
   */
  private AssociationItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull ImageFilterView ivCover, @NonNull ImageView ivPlayer,
      @NonNull NestedRecyclerView rcvImageComment,
      @NonNull NestedRecyclerView rcvParentImageComment, @NonNull LinearLayout rlvContent,
      @NonNull AlignCornerTextView rtvContent, @NonNull AlignCornerTextView rtvOriginal,
      @NonNull RoundTextView rtvTime, @NonNull RoundTextView rtvUserName,
      @NonNull RoundTextView rtvUserNameDesc) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivCover = ivCover;
    this.ivPlayer = ivPlayer;
    this.rcvImageComment = rcvImageComment;
    this.rcvParentImageComment = rcvParentImageComment;
    this.rlvContent = rlvContent;
    this.rtvContent = rtvContent;
    this.rtvOriginal = rtvOriginal;
    this.rtvTime = rtvTime;
    this.rtvUserName = rtvUserName;
    this.rtvUserNameDesc = rtvUserNameDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static AssociationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater derive the root's layout params
    // from that parent without adding it, so the addView below alone decides attachment.
    View root = inflater.inflate(R.layout.xsb_mine_item_association, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociationItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labelled block, and the return inside is reached only
    // when all eleven succeed. If several views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.civ_header;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. A view with the right ID but an incompatible class throws ClassCastException instead
      // of reaching the missing-ID path.
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageFilterView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.rcv_image_comment;
      NestedRecyclerView rcvImageComment = rootView.findViewById(id);
      if (rcvImageComment == null) {
        break missingId;
      }

      id = R.id.rcv_parent_image_comment;
      NestedRecyclerView rcvParentImageComment = rootView.findViewById(id);
      if (rcvParentImageComment == null) {
        break missingId;
      }

      id = R.id.rlv_content;
      LinearLayout rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      AlignCornerTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_original;
      AlignCornerTextView rtvOriginal = rootView.findViewById(id);
      if (rtvOriginal == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_userName;
      RoundTextView rtvUserName = rootView.findViewById(id);
      if (rtvUserName == null) {
        break missingId;
      }

      id = R.id.rtv_userName_desc;
      RoundTextView rtvUserNameDesc = rootView.findViewById(id);
      if (rtvUserNameDesc == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new AssociationItemBinding((LinearLayout) rootView, civHeader, ivCover, ivPlayer,
          rcvImageComment, rcvParentImageComment, rlvContent, rtvContent, rtvOriginal, rtvTime,
          rtvUserName, rtvUserNameDesc);
    }
    // getResourceName gives the full package:type/entry name, so a missing ivCover produces a
    // message ending in id/ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
