/*
 * Binds the middle-background layout, whose root is a single ImageView with no children to look
 * up. inflate inflates without attaching, adds the root to the parent only when asked, and passes
 * it to bind, which casts the root and stores the same object as both rootView and imgMiddleBg.
 */
package com.pribevan.xsb_splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_splash.R;

public final class LayoutSplashImgMiddleBgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgMiddleBg;

  private LayoutSplashImgMiddleBgBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgMiddleBg) {
    this.rootView = rootView;
    this.imgMiddleBg = imgMiddleBg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashImgMiddleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashImgMiddleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout's own ImageView, which bind casts.
    View root = inflater.inflate(R.layout.layout_splash_img_middle_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashImgMiddleBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so a root of any other type fails here with
    // ClassCastException, not with a missing-view error.
    ImageView imgMiddleBg = (ImageView) rootView;

    return new LayoutSplashImgMiddleBgBinding((ImageView) rootView, imgMiddleBg);
  }
}
