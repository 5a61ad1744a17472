/*
 * Binds the views of news_layout_video_layout_new when that layout is inflated straight into a
 * caller-supplied parent, so the parent itself serves as the binding's root. inflate adds the
 * layout's children to the parent and hands the parent to bind. bind looks up seven required
 * children by id and wraps them in a holder with public final fields. Callers then reach the card,
 * content frame, player, two RoundTextViews and two ViewStubs through those fields instead of
 * repeated findViewById calls.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutVideoLayoutNewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received; it is not an element of the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final RoundTextView rtvVideoTime;

  @NonNull
  public final RoundTextView tvTagVideo;

  @NonNull
  public final VideoPlayerView vpVideo;

  @NonNull
  public final ViewStub vsBottomTitle;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsLayoutVideoLayoutNewBinding(@NonNull View rootView, @NonNull CardView cvVideo,
      @NonNull FrameLayout flVideoContent, @NonNull RoundTextView rtvVideoTime,
      @NonNull RoundTextView tvTagVideo, @NonNull VideoPlayerView vpVideo,
      @NonNull ViewStub vsBottomTitle, @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.flVideoContent = flVideoContent;
    this.rtvVideoTime = rtvVideoTime;
    this.tvTagVideo = tvTagVideo;
    this.vpVideo = vpVideo;
    this.vsBottomTitle = vsBottomTitle;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the layout's children to parent, so calling
   * this twice on the same parent adds them twice; bind then searches the parent's subtree.
   */
  @NonNull
  public static NewsLayoutVideoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, so a null parent leaves nothing half-added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.news_layout_video_layout_new, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLayoutVideoLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.fl_videoContent;
      FrameLayout flVideoContent = rootView.findViewById(id);
      if (flVideoContent == null) {
        break missingId;
      }

      id = R.id.rtv_video_time;
      RoundTextView rtvVideoTime = rootView.findViewById(id);
      if (rtvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_video;
      RoundTextView tvTagVideo = rootView.findViewById(id);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.vp_video;
      VideoPlayerView vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      id = R.id.vs_bottomTitle;
      ViewStub vsBottomTitle = rootView.findViewById(id);
      if (vsBottomTitle == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      return new NewsLayoutVideoLayoutNewBinding(rootView, cvVideo, flVideoContent, rtvVideoTime,
          tvTagVideo, vpVideo, vsBottomTitle, vsTopTitle);
    }
    // Example: if cv_video and fl_videoContent are found but rtv_video_time is not, id still holds
    // R.id.rtv_video_time, so the message names that entry and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
