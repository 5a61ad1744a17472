/*
 * Binds the activity_live_room layout: a ConstraintLayout root holding two included sub-layouts
 * and a VideoPlayerView. inflate builds the tree and passes it to bind, which looks up each child
 * by ID and wraps each include in its own binding class. If any child is absent, bind throws
 * NullPointerException naming the first ID it could not find.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_live.R;

public final class ActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ActivityLiveRoomChatViewBinding.bind on the view found under R.id.includeChatView, so
   * its views are reached through this nested binding.
   */
  @NonNull
  public final ActivityLiveRoomChatViewBinding includeChatView;

  @NonNull
  public final ActivityLiveRoomTopViewBinding includeTop;

  @NonNull
  public final VideoPlayerView videoPlayer;

  private ActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityLiveRoomChatViewBinding includeChatView,
      @NonNull ActivityLiveRoomTopViewBinding includeTop,
      @NonNull VideoPlayerView videoPlayer) {
    this.rootView = rootView;
    this.includeChatView = includeChatView;
    this.includeTop = includeTop;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params to the inflater, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out of this block on null, so after the
    // block id holds the missing ID. For example, if includeChatView is found but includeTop is
    // not, the message names R.id.includeTop and videoPlayer is never looked up.
    missingId: {
      id = R.id.includeChatView;
      View includeChatView = rootView.findViewById(id);
      if (includeChatView == null) {
        break missingId;
      }
      ActivityLiveRoomChatViewBinding binding_includeChatView = ActivityLiveRoomChatViewBinding.bind(includeChatView);

      id = R.id.includeTop;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      ActivityLiveRoomTopViewBinding binding_includeTop = ActivityLiveRoomTopViewBinding.bind(includeTop);

      id = R.id.videoPlayer;
      VideoPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityLiveRoomBinding((ConstraintLayout) rootView, binding_includeChatView,
          binding_includeTop, videoPlayer);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
