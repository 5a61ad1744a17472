/*
 * Binds the VIP mall view layout, a FrameLayout root with two circular images, two LinearLayouts
 * and two round text views for top and bottom text. bind looks up six IDs in the order the fields
 * are declared and throws a NullPointerException naming the first absent one. inflate builds the
 * view and hands it to bind, so every path runs the same checks.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class VipMallBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final CircleImageView civImageTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final RoundTextView rtvBottomText;

  @NonNull
  public final RoundTextView rtvTopText;

  private VipMallBinding3(@NonNull FrameLayout rootView, @NonNull CircleImageView civImage,
      @NonNull CircleImageView civImageTop, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRightLayout, @NonNull RoundTextView rtvBottomText,
      @NonNull RoundTextView rtvTopText) {
    this.rootView = rootView;
    this.civImage = civImage;
    this.civImageTop = civImageTop;
    this.llContent = llContent;
    this.llRightLayout = llRightLayout;
    this.rtvBottomText = rtvBottomText;
    this.rtvTopText = rtvTopText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMallBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMallBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent were passed here, the inflater would return parent, and bind would then
    // search and cast parent instead of this layout. Passing false and calling addView below
    // avoids that.
    View root = inflater.inflate(R.layout.xsb_mine_view_vip_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMallBinding3 bind(@NonNull View rootView) {
    int id;
    // Example: if civ_image is found but civ_imageTop is missing, id stays on R.id.civ_imageTop
    // and the block is left, so ll_content through rtv_topText are never searched.
    missingId: {
      id = R.id.civ_image;
      CircleImageView civImage = (CircleImageView) rootView.findViewById(id);
      if (civImage == null) {
        break missingId;
      }

      id = R.id.civ_imageTop;
      CircleImageView civImageTop = (CircleImageView) rootView.findViewById(id);
      if (civImageTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = (LinearLayout) rootView.findViewById(id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.rtv_bottomText;
      RoundTextView rtvBottomText = (RoundTextView) rootView.findViewById(id);
      if (rtvBottomText == null) {
        break missingId;
      }

      id = R.id.rtv_topText;
      RoundTextView rtvTopText = (RoundTextView) rootView.findViewById(id);
      if (rtvTopText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new VipMallBinding3((FrameLayout) rootView, civImage, civImageTop, llContent,
          llRightLayout, rtvBottomText, rtvTopText);
    }
    // getResourceName gives a package:type/entry string, such as one ending in id/rtv_topText,
    // which becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
