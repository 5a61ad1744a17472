/*
 * Gives typed access to the forum_detail_layout_bottom layout, whose ConstraintLayout root also
 * serves as clLikes. The inflate overloads inflate the layout and defer to bind. bind finds the
 * include_like and line views by id, wraps the include in its likes binding, and throws with the
 * resource name of the first id it cannot find.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class ForumDetailLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout clLikes;

  @NonNull
  public final IncludeForumLikesBinding includeLike;

  @NonNull
  public final View line;

  private ForumDetailLayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLikes, @NonNull IncludeForumLikesBinding includeLike,
      @NonNull View line) {
    this.rootView = rootView;
    this.clLikes = clLikes;
    this.includeLike = includeLike;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent only supplies layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_detail_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailLayoutBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched, so it can never be reported missing; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout clLikes = (ConstraintLayout) rootView;

      id = R.id.include_like;
      View includeLike = rootView.findViewById(id);
      if (includeLike == null) {
        break missingId;
      }
      IncludeForumLikesBinding binding_includeLike = IncludeForumLikesBinding.bind(includeLike);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ForumDetailLayoutBottomBinding((ConstraintLayout) rootView, clLikes,
          binding_includeLike, line);
    }
    // Reached only through a break, so id here is either R.id.include_like or R.id.line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
