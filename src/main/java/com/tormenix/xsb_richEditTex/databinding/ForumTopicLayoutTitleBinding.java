/*
 * Binds the forum_topic_layout_title layout, whose root is a single RoundTextView. bind does no
 * findViewById. It only checks the root for null and casts it, so rootView and tvTitle are the
 * same view. inflate with no parent returns a detached root for the caller to place.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumTopicLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTitle;

  private ForumTopicLayoutTitleBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTopicLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTopicLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Whether the root is added to it is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.forum_topic_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTopicLayoutTitleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently, so it is rejected here with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the title view. A root of another class throws
    // ClassCastException.
    RoundTextView tvTitle = (RoundTextView) rootView;

    return new ForumTopicLayoutTitleBinding((RoundTextView) rootView, tvTitle);
  }
}
