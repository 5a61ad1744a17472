/*
 * Binds news_dialog_preview_img_layout to a holder with a FrameLayout root, an ImageView and a
 * PhotoView. inflate builds the tree and delegates to bind. bind resolves both children by ID and
 * throws if either is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.photoview.PhotoView;
import com.pribevan.xsb_news.R;

public final class NewsDialogPreviewImgLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PhotoView imgPreview;

  private NewsDialogPreviewImgLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull PhotoView imgPreview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDialogPreviewImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDialogPreviewImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and parent, if given, only
    // supplies layout params. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.news_dialog_preview_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDialogPreviewImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block reports the first missing view. A
    // root lacking img_close is reported as img_close, and img_preview is not looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_preview;
      PhotoView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      return new NewsDialogPreviewImgLayoutBinding((FrameLayout) rootView, imgClose, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
