/*
 * Binds a media-browser item, a FrameLayout root holding a PhotoView for pictures, a VideoView,
 * two FrameLayout containers for video and an ImageView control. inflate creates the view tree and
 * bind resolves the five children by id. A binding is returned only when all are found; otherwise
 * bind throws, naming the first absent id. Every field of a returned binding is non-null.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.photoview.PhotoView;
import com.pribevan.xsb_mine.R;

public final class PhotoBrowserItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final VideoView video;

  private PhotoBrowserItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull FrameLayout flVideoContent, @NonNull ImageView ivControl, @NonNull PhotoView photo,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.flVideoContent = flVideoContent;
    this.ivControl = ivControl;
    this.photo = photo;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBrowserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBrowserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the item suitable layout params without attaching it. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xsb_mine_adapter_photo_browser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBrowserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and each records its id first. For example, if both photo and
      // video are missing, the message names photo.
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fl_video_content;
      FrameLayout flVideoContent = rootView.findViewById(id);
      if (flVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = rootView.findViewById(id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // video must be a VideoView in the layout, since the result is assigned to that type.
      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's top
      // element differs.
      return new PhotoBrowserItemBinding((FrameLayout) rootView, flVideo, flVideoContent, ivControl,
          photo, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
