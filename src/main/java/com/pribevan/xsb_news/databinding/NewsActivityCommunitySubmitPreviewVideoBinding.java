/*
 * Binds the news_activity_community_submit_preview_video layout, whose FrameLayout root contains a
 * VideoPlayerView and a TitleView. Inflation always goes through bind. bind casts the root to
 * serve as flContent, then finds video_view and then xsb_view_title, and it builds the binding
 * only when both are non-null. Otherwise it throws NullPointerException naming the missing ID.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityCommunitySubmitPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final VideoPlayerView videoView;

  @NonNull
  public final TitleView xsbViewTitle;

  private NewsActivityCommunitySubmitPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull VideoPlayerView videoView,
      @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.videoView = videoView;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityCommunitySubmitPreviewVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the other overload with a null parent and false, so the root comes back
    // detached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityCommunitySubmitPreviewVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it derive suitable LayoutParams for the root while still not
    // attaching it.
    View root = inflater.inflate(R.layout.news_activity_community_submit_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityCommunitySubmitPreviewVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // flContent and rootView hold the same FrameLayout; the cast throws ClassCastException if
      // the layout root is some other type.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.video_view;
      VideoPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsActivityCommunitySubmitPreviewVideoBinding((FrameLayout) rootView, flContent,
          videoView, xsbViewTitle);
    }
    // id still holds whichever of video_view or xsb_view_title failed, since each break comes
    // right after that ID's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
