/*
 * Binds the are_layout_forum_video_title layout to typed references under a ConstraintLayout root.
 * Unlike the child lookups, clTitle is the root view itself. inflate loads the layout and passes
 * the root to bind, which checks the three remaining views by ID. If one is missing, bind throws
 * NullPointerException with its resource name instead of returning a partial binding.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class AreLayoutForumVideoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final View viewStatusBar;

  private AreLayoutForumVideoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView imgBack, @NonNull ImageView imgPublish,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imgBack = imgBack;
    this.imgPublish = imgPublish;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreLayoutForumVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreLayoutForumVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_layout_forum_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreLayoutForumVideoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clTitle is taken from the root by a cast instead of a lookup, so it needs no null check
      // and is the same object getRoot returns. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPublish;
      ImageView imgPublish = rootView.findViewById(id);
      if (imgPublish == null) {
        break missingId;
      }

      // view_status_bar is typed as plain View, so a view of any class with that ID satisfies the
      // lookup.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clTitle, so both fields point to
      // the same view.
      return new AreLayoutForumVideoTitleBinding((ConstraintLayout) rootView, clTitle, imgBack,
          imgPublish, viewStatusBar);
    }
    // Only reached after a break, when id holds the first of imgBack, imgPublish or
    // view_status_bar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
