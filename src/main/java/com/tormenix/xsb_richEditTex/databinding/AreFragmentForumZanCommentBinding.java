/*
 * Binds the layout R.layout.are_fragment_forum_zan_comment. inflate builds the tree, and bind
 * finds a LoadingView and an XRecyclerView under a FrameLayout root, then passes them to the
 * private constructor. The first missing id makes bind throw with that id's resource name, so no
 * returned binding has a null field.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public final class AreFragmentForumZanCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same loadView id as the video comment layout; each binding looks it up only within
   * its own root.
   */
  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final XRecyclerView rvList;

  private AreFragmentForumZanCommentBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadView, @NonNull XRecyclerView rvList) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreFragmentForumZanCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams during inflation. Attaching is a separate step
   * and requires a non-null parent.
   */
  @NonNull
  public static AreFragmentForumZanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_fragment_forum_zan_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreFragmentForumZanCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    missingId: {
      // Example: a layout containing rvList but not loadView breaks here with id = R.id.loadView,
      // so rvList is never looked up.
      id = R.id.loadView;
      LoadingView loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rvList;
      XRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Unlike the video comment binding, the root here is cast to FrameLayout, so a LinearLayout
      // root would throw ClassCastException.
      return new AreFragmentForumZanCommentBinding((FrameLayout) rootView, loadView, rvList);
    }
    // Converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
