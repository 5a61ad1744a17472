/*
 * Binds the forum_topic_layout_content layout, whose root is a FrameLayout. It exposes the delete
 * ImageView, the tag RoundTextView, and the root again as llTags. The inflate overloads pass the
 * root to bind. bind looks up iv_delete_tag and then tv_tags, and throws a NullPointerException
 * naming whichever is missing first. llTags is taken from the root without any lookup, so it can
 * never be the reported id.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumTopicLayoutContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeleteTag;

  @NonNull
  public final FrameLayout llTags;

  @NonNull
  public final RoundTextView tvTags;

  private ForumTopicLayoutContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDeleteTag, @NonNull FrameLayout llTags,
      @NonNull RoundTextView tvTags) {
    this.rootView = rootView;
    this.ivDeleteTag = ivDeleteTag;
    this.llTags = llTags;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTopicLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTopicLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding the root to it is a separate
    // step, gated by attachToParent.
    View root = inflater.inflate(R.layout.forum_topic_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTopicLayoutContentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named.
    int id;
    // iv_delete_tag is checked first. If both child views are missing, the message names
    // iv_delete_tag.
    missingId: {
      id = R.id.iv_delete_tag;
      ImageView ivDeleteTag = (ImageView) rootView.findViewById(id);
      if (ivDeleteTag == null) {
        break missingId;
      }

      // llTags is the root itself, so id is not changed here and no null check is needed. llTags
      // and rootView end up as the same object.
      FrameLayout llTags = (FrameLayout) rootView;

      // The last lookup. Once it passes, every field of the binding has a value.
      id = R.id.tv_tags;
      RoundTextView tvTags = (RoundTextView) rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // Both the cast above and this one require the root to be a FrameLayout. Otherwise
      // ClassCastException is thrown.
      return new ForumTopicLayoutContentBinding((FrameLayout) rootView, ivDeleteTag, llTags, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
