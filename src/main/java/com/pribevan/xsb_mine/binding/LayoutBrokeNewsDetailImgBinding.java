/*
 * Wraps a layout whose root is itself a FrameLayout, exposed both through getRoot and as flImage;
 * bind looks up no children and only checks and casts the root.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

public final class LayoutBrokeNewsDetailImgBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  private LayoutBrokeNewsDetailImgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImage) {
    this.rootView = rootView;
    this.flImage = flImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrokeNewsDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrokeNewsDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsb_mine_layout_broke_news_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrokeNewsDetailImgBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check is what rejects a null
    // root with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flImage and rootView are the same object; a root of another type fails here with
    // ClassCastException.
    FrameLayout flImage = (FrameLayout) rootView;

    return new LayoutBrokeNewsDetailImgBinding((FrameLayout) rootView, flImage);
  }
}
