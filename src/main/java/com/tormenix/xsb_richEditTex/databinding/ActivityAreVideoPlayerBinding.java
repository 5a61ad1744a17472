/*
 * Holds typed references to three views of the activity_are__video_player layout: a Button, a
 * VideoView and a LinearLayout, under a FrameLayout root. Both inflate overloads produce the tree
 * and delegate to bind. bind checks each id in turn and either constructs the binding or throws,
 * naming the first id it cannot find.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class ActivityAreVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button areBtnAttachVideo;

  @NonNull
  public final VideoView areVideoView;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  private ActivityAreVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull Button areBtnAttachVideo, @NonNull VideoView areVideoView,
      @NonNull LinearLayout fullscreenContentControls) {
    this.rootView = rootView;
    this.areBtnAttachVideo = areBtnAttachVideo;
    this.areVideoView = areVideoView;
    this.fullscreenContentControls = fullscreenContentControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityAreVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately keeps attachment under
   * attachToParent's control, while parent still supplies layout params.
   */
  @NonNull
  public static ActivityAreVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_are__video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks are_btn_attach_video, then are_video_view, then fullscreen_content_controls. If the
   * first two exist but the third does not, id is R.id.fullscreen_content_controls at the break,
   * and the exception reports that name.
   */
  @NonNull
  public static ActivityAreVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.are_btn_attach_video;
      Button areBtnAttachVideo = rootView.findViewById(id);
      if (areBtnAttachVideo == null) {
        break missingId;
      }

      id = R.id.are_video_view;
      VideoView areVideoView = rootView.findViewById(id);
      if (areVideoView == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = rootView.findViewById(id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only after all three lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new ActivityAreVideoPlayerBinding((FrameLayout) rootView, areBtnAttachVideo,
          areVideoView, fullscreenContentControls);
    }
    // getResourceName maps the int id left by the break to its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
