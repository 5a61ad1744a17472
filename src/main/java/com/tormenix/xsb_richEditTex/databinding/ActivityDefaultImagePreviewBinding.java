/*
 * Exposes the Button, ImageView and LinearLayout of the activity_default_image_preview layout as
 * final fields of one object rooted at a FrameLayout. Both inflate overloads build the tree and
 * hand it to bind, the single place where views are located. A binding therefore exists only when
 * all three ids resolved.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class ActivityDefaultImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button defaultButtonSave;

  @NonNull
  public final ImageView defaultImagePreview;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  private ActivityDefaultImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull Button defaultButtonSave, @NonNull ImageView defaultImagePreview,
      @NonNull LinearLayout fullscreenContentControls) {
    this.rootView = rootView;
    this.defaultButtonSave = defaultButtonSave;
    this.defaultImagePreview = defaultImagePreview;
    this.fullscreenContentControls = fullscreenContentControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's XML layout params are dropped and nothing is attached, so getRoot()
   * must be added to a container afterwards.
   */
  @NonNull
  public static ActivityDefaultImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs only when attachToParent is true, and bind sees the
   * tree after that step.
   */
  @NonNull
  public static ActivityDefaultImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_default_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups share one id variable and break on the first null. A layout missing both
   * default_image_preview and fullscreen_content_controls therefore reports only
   * default_image_preview.
   */
  @NonNull
  public static ActivityDefaultImagePreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.default_button_save;
      Button defaultButtonSave = rootView.findViewById(id);
      if (defaultButtonSave == null) {
        break missingId;
      }

      id = R.id.default_image_preview;
      ImageView defaultImagePreview = rootView.findViewById(id);
      if (defaultImagePreview == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = rootView.findViewById(id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after every lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityDefaultImagePreviewBinding((FrameLayout) rootView, defaultButtonSave,
          defaultImagePreview, fullscreenContentControls);
    }
    // getResourceName maps the int id to its resource name, so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
