/*
 * Wraps a layout whose root is itself a NoTouchableRecyclerView, so bind performs no child lookups
 * and cannot report a missing view. rlvReplay and getRoot return the same object.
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

public final class MineCommentReplayListBinding implements ViewBinding {
  @NonNull
  private final NoTouchableRecyclerView rootView;

  @NonNull
  public final NoTouchableRecyclerView rlvReplay;

  private MineCommentReplayListBinding(@NonNull NoTouchableRecyclerView rootView,
      @NonNull NoTouchableRecyclerView rlvReplay) {
    this.rootView = rootView;
    this.rlvReplay = rlvReplay;
  }

  @Override
  @NonNull
  public NoTouchableRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommentReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the recycler detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommentReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_layout_message_notify_mine_comment_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommentReplayListBinding bind(@NonNull View rootView) {
    // The check is needed because nothing else here fails on null: casting null succeeds, so
    // without it a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so this cast and the one below yield the same reference.
    NoTouchableRecyclerView rlvReplay = (NoTouchableRecyclerView) rootView;

    return new MineCommentReplayListBinding((NoTouchableRecyclerView) rootView, rlvReplay);
  }
}
