/*
 * Gives typed access to the views of the news_item_viewpager_video_play layout: a VideoPlayerView
 * and a plain View, held under a FrameLayout root. Both inflate overloads end in bind. Callers can
 * also pass an already inflated tree straight to bind. bind resolves both child ids and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_news.R;

public final class NewsItemViewpagerVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final View viewClick;

  private NewsItemViewpagerVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPlayerView videoPlayer, @NonNull View viewClick) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemViewpagerVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. It also
    // makes the call return the inflated view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.news_item_viewpager_video_play, parent, false);
    // Passing attachToParent as true requires a non-null parent, because the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the
    // missing view's id. video_player is checked before view_click, so if both are absent the
    // error names video_player.
    missingId: {
      id = R.id.video_player;
      VideoPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a missing id is
      // reported before a wrong root type.
      return new NewsItemViewpagerVideoPlayBinding((FrameLayout) rootView, videoPlayer, viewClick);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // ":id/view_click".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
