/*
 * Exposes the views of the fragment_full_video layout: two image buttons, a marquee title, a
 * container shown for a finished live stream, and a video player. Both inflate overloads end in
 * bind, which looks up the five children in declaration order and throws a NullPointerException
 * naming the first absent ID. The private constructor only stores what bind found, so an instance
 * never holds a null view.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.widget.LiveHeaderMarqueeTextView;

public final class FragmentFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final LiveHeaderMarqueeTextView liveTitle;

  /**
   * Bound like the others; this binding only stores the reference, and showing or hiding it is
   * left to the code that uses this binding.
   */
  @NonNull
  public final LinearLayout llLiveEnd;

  @NonNull
  public final VideoPlayerView videoPlayer;

  private FragmentFullVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFullScreen, @NonNull LiveHeaderMarqueeTextView liveTitle,
      @NonNull LinearLayout llLiveEnd, @NonNull VideoPlayerView videoPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFullScreen = ivFullScreen;
    this.liveTitle = liveTitle;
    this.llLiveEnd = llLiveEnd;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is only built, and the caller is responsible for attaching
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind always sees the layout's top view.
    View root = inflater.inflate(R.layout.fragment_full_video, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullVideoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The lookups run in the order of the fields. If several views are missing, only the first one
    // is named: ivBack before ivFullScreen, then liveTitle, llLiveEnd and videoPlayer.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      LiveHeaderMarqueeTextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.llLiveEnd;
      LinearLayout llLiveEnd = rootView.findViewById(id);
      if (llLiveEnd == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different top element throws a ClassCastException
      // here, not the missing-view error.
      return new FragmentFullVideoBinding((ConstraintLayout) rootView, ivBack, ivFullScreen,
          liveTitle, llLiveEnd, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
