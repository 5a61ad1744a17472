/*
 * Wraps the forum_detail_layout_like layout, whose root is a single ImageView exposed as header.
 * With no children to look up, bind only checks for null and casts.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class ForumDetailLayoutLikeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView header;

  private ForumDetailLayoutLikeBinding(@NonNull ImageView rootView, @NonNull ImageView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailLayoutLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailLayoutLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_detail_layout_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailLayoutLikeBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently in
    // both NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header and rootView are the same ImageView; a root of any other type throws
    // ClassCastException here.
    ImageView header = (ImageView) rootView;

    return new ForumDetailLayoutLikeBinding((ImageView) rootView, header);
  }
}
