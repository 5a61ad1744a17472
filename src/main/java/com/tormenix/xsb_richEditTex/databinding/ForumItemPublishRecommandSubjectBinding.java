/*
 * Binds the forum_item_publish_recommand_subject layout, whose root is itself a RoundTextView and
 * the only bound view. inflate builds it, and bind wraps it and exposes it both as the root and as
 * tvTags.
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

public final class ForumItemPublishRecommandSubjectBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * The same object as rootView, because the layout's single view is its root.
   */
  @NonNull
  public final RoundTextView tvTags;

  private ForumItemPublishRecommandSubjectBinding(@NonNull RoundTextView rootView,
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
  public static ForumItemPublishRecommandSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPublishRecommandSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_item_publish_recommand_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemPublishRecommandSubjectBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used: the root is the view, so it is cast directly. Any other root type
    // throws ClassCastException.
    RoundTextView tvTags = (RoundTextView) rootView;

    return new ForumItemPublishRecommandSubjectBinding((RoundTextView) rootView, tvTags);
  }
}
