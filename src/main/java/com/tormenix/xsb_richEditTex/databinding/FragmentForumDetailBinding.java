/*
 * Gives typed access to the views of fragment_forum_detail. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every required child before it constructs the
 * holder, and it aborts with a NullPointerException naming the first absent id. bind can also wrap
 * a tree that was inflated elsewhere.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.ForumDetailContentView;

public final class FragmentForumDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForumDetailContentView contentView;

  @NonNull
  public final FrameLayout flCountdown;

  /**
   * This view is not found by id: bind casts the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout forumRoot;

  private FragmentForumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForumDetailContentView contentView, @NonNull FrameLayout flCountdown,
      @NonNull ConstraintLayout forumRoot) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.flCountdown = flCountdown;
    this.forumRoot = forumRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies LayoutParams for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Attaching is done by hand below, so attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_view;
      ForumDetailContentView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flCountdown;
      FrameLayout flCountdown = rootView.findViewById(id);
      if (flCountdown == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have already succeeded.
      ConstraintLayout forumRoot = (ConstraintLayout) rootView;

      return new FragmentForumDetailBinding((ConstraintLayout) rootView, contentView, flCountdown,
          forumRoot);
    }
    // id still holds the lookup that failed. For example, if content_view exists but flCountdown
    // does not, the message ends with the flCountdown entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
