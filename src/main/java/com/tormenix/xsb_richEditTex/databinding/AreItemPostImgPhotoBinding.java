/*
 * Binds the are_item_post_img_photo layout, a FrameLayout holding a PhotoView and an
 * XRecycleViewFlashView, to typed fields. inflate loads the layout and bind resolves both children
 * by ID. bind returns the binding only when both exist, and otherwise throws with the missing ID's
 * resource name.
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
import com.pribevan.view.photoview.PhotoView;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;

public final class AreItemPostImgPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRecycleViewFlashView fvFlashView;

  @NonNull
  public final PhotoView imgBanner;

  private AreItemPostImgPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull XRecycleViewFlashView fvFlashView, @NonNull PhotoView imgBanner) {
    this.rootView = rootView;
    this.fvFlashView = fvFlashView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreItemPostImgPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreItemPostImgPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_item_post_img_photo, parent, false);
    // With attachToParent true and a null parent, this call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreItemPostImgPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fv_flashView is checked before img_banner, so if both are missing the exception names
    // fv_flashView. id always holds the ID of the lookup that broke out of the block.
    missingId: {
      id = R.id.fv_flashView;
      XRecycleViewFlashView fvFlashView = rootView.findViewById(id);
      if (fvFlashView == null) {
        break missingId;
      }

      id = R.id.img_banner;
      PhotoView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be a FrameLayout or this throws
      // ClassCastException.
      return new AreItemPostImgPhotoBinding((FrameLayout) rootView, fvFlashView, imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
