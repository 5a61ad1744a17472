/*
 * Binds the forum_video_detail_comment_tab_layout layout, whose root is a single RoundTextView.
 * bind checks the root for null, casts it, and stores the same view as both rootView and tvTab.
 * Since there are no child lookups, the only failures are a null root or a root of another class.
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

public final class ForumVideoDetailCommentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private ForumVideoDetailCommentTabLayoutBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumVideoDetailCommentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumVideoDetailCommentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. The root is attached below only
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.forum_video_detail_comment_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumVideoDetailCommentTabLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this guard keeps a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tab view is the root itself, so no findViewById is done. A non-RoundTextView root throws
    // ClassCastException here.
    RoundTextView tvTab = (RoundTextView) rootView;

    // The root is passed twice, so getRoot and tvTab always return the same object.
    return new ForumVideoDetailCommentTabLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
