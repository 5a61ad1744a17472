/*
 * Binds a layout whose root is itself the NoTouchableRecyclerView, so no child lookup is needed
 * and both fields refer to one object.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NoTouchableRecyclerView;
import com.pribevan.xsb_mine.R;

public final class CommentCollectionRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final NoTouchableRecyclerView rootView;

  /**
   * Same object as rootView, kept as a named field for callers.
   */
  @NonNull
  public final NoTouchableRecyclerView rlvShowItem;

  private CommentCollectionRecyclerViewBinding(@NonNull NoTouchableRecyclerView rootView,
      @NonNull NoTouchableRecyclerView rlvShowItem) {
    this.rootView = rootView;
    this.rlvShowItem = rlvShowItem;
  }

  @Override
  @NonNull
  public NoTouchableRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCollectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCollectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand so the returned view is
    // the list itself, which bind requires.
    View root = inflater.inflate(R.layout.xsb_mine_layout_comment_collection_message_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCollectionRecyclerViewBinding bind(@NonNull View rootView) {
    // An explicit null guard, since this bind makes no findViewById call that would fail on null
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the layout is any other view type.
    NoTouchableRecyclerView rlvShowItem = (NoTouchableRecyclerView) rootView;

    return new CommentCollectionRecyclerViewBinding((NoTouchableRecyclerView) rootView, rlvShowItem);
  }
}
