/*
 * Wraps the root of the forum_fragment_empty_detail layout, which has no children bound by id, so
 * the binding holds only that LinearLayout root. inflate builds the tree and bind wraps it.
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

public final class ForumFragmentEmptyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ForumFragmentEmptyDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentEmptyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentEmptyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_fragment_empty_detail, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentEmptyDetailBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, and no child lookup touches rootView here. Without this
    // check, a null root would be stored silently instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ForumFragmentEmptyDetailBinding((LinearLayout) rootView);
  }
}
