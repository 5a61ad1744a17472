/*
 * Binds the item_image_comment layout, which consists of a single ImageView. That view is both the
 * root and ivComment, so bind looks up no children and only casts the root.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class ItemImageCommentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivComment;

  private ItemImageCommentBinding(@NonNull ImageView rootView, @NonNull ImageView ivComment) {
    this.rootView = rootView;
    this.ivComment = ivComment;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCommentBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivComment and the root are the same object; changing one changes the other.
    ImageView ivComment = (ImageView) rootView;

    return new ItemImageCommentBinding((ImageView) rootView, ivComment);
  }
}
