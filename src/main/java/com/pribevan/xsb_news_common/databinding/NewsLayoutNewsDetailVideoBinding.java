/*
 * Binds the video detail layout, a CardView root that contains a VideoPlayerView. inflate loads
 * news_layout_news_detail_video and passes the root to bind. bind looks up pv_playerView and
 * either builds the binding or throws a NullPointerException naming that id. The root is exposed
 * both through getRoot and as cvVideoContent.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsDetailVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final CardView cvVideoContent;

  @NonNull
  public final VideoPlayerView pvPlayerView;

  private NewsLayoutNewsDetailVideoBinding(@NonNull CardView rootView,
      @NonNull CardView cvVideoContent, @NonNull VideoPlayerView pvPlayerView) {
    this.rootView = rootView;
    this.cvVideoContent = cvVideoContent;
    this.pvPlayerView = pvPlayerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the CardView root, not the parent; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_layout_news_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a CardView throws
      // ClassCastException before any id check.
      CardView cvVideoContent = (CardView) rootView;

      id = R.id.pv_playerView;
      VideoPlayerView pvPlayerView = rootView.findViewById(id);
      if (pvPlayerView == null) {
        break missingId;
      }

      return new NewsLayoutNewsDetailVideoBinding((CardView) rootView, cvVideoContent, pvPlayerView);
    }
    // Only pv_playerView can be missing here, so id always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
