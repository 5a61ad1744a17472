/*
 * Wraps the forum_layout_user_name_img layout, whose root is a single ImageView with no bound
 * children. inflate builds it; bind checks it for null and casts it.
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

public final class ForumLayoutUserNameImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ForumLayoutUserNameImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutUserNameImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutUserNameImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the ImageView itself. Attaching, when asked for, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.forum_layout_user_name_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutUserNameImgBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that stops a null root being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, or the cast throws ClassCastException.
    return new ForumLayoutUserNameImgBinding((ImageView) rootView);
  }
}
