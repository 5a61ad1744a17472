/*
 * Binds the forum video comment layout. inflate builds the tree from
 * R.layout.are_fragment_forum_video_comment, and bind finds an included bottom-comment section, a
 * LoadingView and an XRecyclerView under a LinearLayout root. The included section is exposed as
 * its own AreLayoutIncludeBottomCommentBinding, built from the include's root view, so its
 * children are reached through includeBottomComment rather than through fields here. A missing id
 * ends bind with an exception naming it.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public final class AreFragmentForumVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; callers go through it to reach the included layout's
   * views.
   */
  @NonNull
  public final AreLayoutIncludeBottomCommentBinding includeBottomComment;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final XRecyclerView rvList;

  private AreFragmentForumVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AreLayoutIncludeBottomCommentBinding includeBottomComment,
      @NonNull LoadingView loadView, @NonNull XRecyclerView rvList) {
    this.rootView = rootView;
    this.includeBottomComment = includeBottomComment;
    this.loadView = loadView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreFragmentForumVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreFragmentForumVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_fragment_forum_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreFragmentForumVideoCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    missingId: {
      // The lookup uses the id set on the include element, which Android applies to the included
      // layout's root.
      id = R.id.includeBottomComment;
      View includeBottomComment = rootView.findViewById(id);
      if (includeBottomComment == null) {
        break missingId;
      }
      // The nested binding is built before loadView and rvList are looked up, so a failure inside
      // it surfaces before those checks.
      AreLayoutIncludeBottomCommentBinding binding_includeBottomComment = AreLayoutIncludeBottomCommentBinding.bind(includeBottomComment);

      id = R.id.loadView;
      LoadingView loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      // Example: with the include and loadView present but rvList missing, id holds R.id.rvList at
      // the break and the message names rvList.
      id = R.id.rvList;
      XRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AreFragmentForumVideoCommentBinding((LinearLayout) rootView,
          binding_includeBottomComment, loadView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
