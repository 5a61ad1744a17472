/*
 * Wraps a preview-page layout, whose root is a FrameLayout holding an image view and a video
 * player. The root is also exposed as flContent, so two fields refer to the same object. bind
 * looks up only the two child IDs and throws on the first absent one, while inflate builds the
 * tree and delegates to bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.photoview.PhotoView;
import com.pribevan.xsb_mine.R;

public final class ItemBrokeNewPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PhotoView pvImg;

  @NonNull
  public final VideoPlayerView videoPlayer;

  private ItemBrokeNewPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull PhotoView pvImg, @NonNull VideoPlayerView videoPlayer) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.pvImg = pvImg;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokeNewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the page root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokeNewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.xsb_mine_item_broke_new_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokeNewPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child lookups can break out of this block; the root cast above it cannot fail
    // by returning null.
    missingId: {
      // The root layout itself serves as the content container.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.pv_img;
      PhotoView pvImg = rootView.findViewById(id);
      if (pvImg == null) {
        break missingId;
      }

      // This resource ID is spelled with a capital P, and the lookup matches it exactly, so
      // renaming it in the layout requires changing this reference as well.
      id = R.id.video_Player;
      VideoPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Passes the same FrameLayout object twice, as both the root and flContent.
      return new ItemBrokeNewPreviewBinding((FrameLayout) rootView, flContent, pvImg, videoPlayer);
    }
    // Names the missing child view by its resource name, using the ID stored just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
