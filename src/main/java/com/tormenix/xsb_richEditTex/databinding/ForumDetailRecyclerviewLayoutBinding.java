/*
 * Wraps the forum_detail_recyclerview_layout layout, whose root is itself an XRecyclerView and is
 * exposed as xrvComment. Both inflate overloads inflate the layout detached and hand it to bind.
 * bind performs no id lookups, only a null check and a cast.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public final class ForumDetailRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final XRecyclerView rootView;

  @NonNull
  public final XRecyclerView xrvComment;

  private ForumDetailRecyclerviewLayoutBinding(@NonNull XRecyclerView rootView,
      @NonNull XRecyclerView xrvComment) {
    this.rootView = rootView;
    this.xrvComment = xrvComment;
  }

  @Override
  @NonNull
  public XRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the optional attach happens just below.
    View root = inflater.inflate(R.layout.forum_detail_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; otherwise both fields would hold null despite their
    // NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // xrvComment is the root; if the layout's root is any other type, this cast throws
    // ClassCastException.
    XRecyclerView xrvComment = (XRecyclerView) rootView;

    return new ForumDetailRecyclerviewLayoutBinding((XRecyclerView) rootView, xrvComment);
  }
}
