/*
 * Binds the activity_forum_video_tab layout, a lone FrameLayout, to a typed holder. Either inflate
 * path ends in bind, and the one FrameLayout becomes both getRoot's value and flVideoParent.
 * Children added to flVideoParent are therefore added to the root itself.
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

public final class ActivityForumVideoTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoParent;

  private ActivityForumVideoTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoParent) {
    this.rootView = rootView;
    this.flVideoParent = flVideoParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_video_tab, parent, false);
    // The view is attached only on request. With attachToParent true and a null parent, this
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumVideoTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the root itself is the video parent. A non-FrameLayout root fails
    // this cast with ClassCastException rather than the null check above.
    FrameLayout flVideoParent = (FrameLayout) rootView;

    return new ActivityForumVideoTabBinding((FrameLayout) rootView, flVideoParent);
  }
}
