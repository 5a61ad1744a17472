/*
 * Binds the forum_topic_selected_tag layout, whose root is a single RoundTextView. bind checks the
 * root for null and casts it, with no child lookup. It stores the same view as rootView and as
 * tvTags. getRoot and tvTags therefore always return one object.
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

public final class ForumTopicSelectedTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTags;

  private ForumTopicSelectedTagBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTopicSelectedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTopicSelectedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's layout params. The addView below
    // attaches the root when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_topic_selected_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTopicSelectedTagBinding bind(@NonNull View rootView) {
    // The only failure bind reports itself. Without it, a null root would cast without error and
    // the fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag view, so no id is searched. A root of another class fails this cast.
    RoundTextView tvTags = (RoundTextView) rootView;

    return new ForumTopicSelectedTagBinding((RoundTextView) rootView, tvTags);
  }
}
