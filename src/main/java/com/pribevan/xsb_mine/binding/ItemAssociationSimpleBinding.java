/*
 * Wraps a list-item layout, whose root is a LinearLayout. It holds a cover image, a player icon, a
 * nested recycler for images and three text views. The two AlignCornerTextView fields and the
 * NestedRecyclerView come from another module's widget package, so the layout must use those exact
 * classes. inflate creates the tree and passes it to bind, which resolves all six IDs in order and
 * throws at the first one missing.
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

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class ItemAssociationSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final NestedRecyclerView rcvImageComment;

  @NonNull
  public final AlignCornerTextView rtvContent;

  @NonNull
  public final AlignCornerTextView rtvOriginal;

  @NonNull
  public final RoundTextView rtvTime;

  private ItemAssociationSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivCover,
      @NonNull ImageView ivPlayer, @NonNull NestedRecyclerView rcvImageComment,
      @NonNull AlignCornerTextView rtvContent, @NonNull AlignCornerTextView rtvOriginal,
      @NonNull RoundTextView rtvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayer = ivPlayer;
    this.rcvImageComment = rcvImageComment;
    this.rtvContent = rtvContent;
    this.rtvOriginal = rtvOriginal;
    this.rtvTime = rtvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociationSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the item root has no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items, parent is usually supplied with attachToParent false so the row receives
    // params from the list without being added twice. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.xsb_mine_item_association_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociationSimpleBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so a break leaves id pointing at the view that was not found.
    int id;
    missingId: {
      // The cover is typed as ImageFilterView from ConstraintLayout's utils package; a plain
      // ImageView under this ID still passes the null check and makes the assignment fail with
      // ClassCastException.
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

      // Reached only when all six lookups returned views; the root cast requires the item layout's
      // top element to be a LinearLayout.
      return new ItemAssociationSimpleBinding((LinearLayout) rootView, ivCover, ivPlayer,
          rcvImageComment, rtvContent, rtvOriginal, rtvTime);
    }
    // Builds a readable name such as one ending in "id/rtv_time" from the numeric ID stored by the
    // last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
