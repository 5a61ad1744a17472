/*
 * Binds a layout whose root CardView doubles as flVideoContent, plus eight children found by id:
 * two CircleImageViews, a ProgressBar, a LinearLayout and four RoundTextViews. The inflate
 * overloads create the tree detached, add it to parent when asked, and then call bind. bind looks
 * up each id in a fixed order inside a labelled block. Any miss breaks out with id set to that
 * view's id, and the code after the block turns it into a resource name for the thrown
 * NullPointerException.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

/**
 * This is the Binding class for layout file news_news_detail_header_video.xml
 */
public final class NewsNewsDetailHeaderVideoBinding implements ViewBinding {
  /**
   * Holds the same CardView as flVideoContent; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civPlayButton;

  @NonNull
  public final CircleImageView civVideoImg;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final CardView flVideoContent;

  @NonNull
  public final LinearLayout llVRVideoExtra;

  @NonNull
  public final RoundTextView rtvVRMessage;

  @NonNull
  public final RoundTextView rtvVRMessageTitle;

  @NonNull
  public final RoundTextView rtvVRVideoContinue;

  @NonNull
  public final RoundTextView rtvVideoTime;

  private NewsNewsDetailHeaderVideoBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civPlayButton, @NonNull CircleImageView civVideoImg,
      @NonNull ProgressBar exoBuffering, @NonNull CardView flVideoContent,
      @NonNull LinearLayout llVRVideoExtra, @NonNull RoundTextView rtvVRMessage,
      @NonNull RoundTextView rtvVRMessageTitle, @NonNull RoundTextView rtvVRVideoContinue,
      @NonNull RoundTextView rtvVideoTime) {
    this.rootView = rootView;
    this.civPlayButton = civPlayButton;
    this.civVideoImg = civVideoImg;
    this.exoBuffering = exoBuffering;
    this.flVideoContent = flVideoContent;
    this.llVRVideoExtra = llVRVideoExtra;
    this.rtvVRMessage = rtvVRMessage;
    this.rtvVRMessageTitle = rtvVRMessageTitle;
    this.rtvVRVideoContinue = rtvVRVideoContinue;
    this.rtvVideoTime = rtvVideoTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsNewsDetailHeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNewsDetailHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.news_news_detail_header_video, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must supply a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNewsDetailHeaderVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Normal exit from this block happens only through the return at its end; every break skips
    // that return and lands on the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.civ_playButton;
      // findViewById searches the root and all its descendants. This bind has no explicit null
      // check on rootView, so a null root fails on this first call.
      CircleImageView civPlayButton = rootView.findViewById(id);
      if (civPlayButton == null) {
        break missingId;
      }

      id = R.id.civ_videoImg;
      CircleImageView civVideoImg = rootView.findViewById(id);
      if (civVideoImg == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = rootView.findViewById(id);
      if (exoBuffering == null) {
        break missingId;
      }

      // flVideoContent comes from casting the root, not from an id lookup, so it can never be the
      // missing view, and id is left unchanged.
      CardView flVideoContent = (CardView) rootView;

      id = R.id.ll_VR_videoExtra;
      LinearLayout llVRVideoExtra = rootView.findViewById(id);
      if (llVRVideoExtra == null) {
        break missingId;
      }

      id = R.id.rtv_VR_message;
      RoundTextView rtvVRMessage = rootView.findViewById(id);
      if (rtvVRMessage == null) {
        break missingId;
      }

      id = R.id.rtv_VR_messageTitle;
      RoundTextView rtvVRMessageTitle = rootView.findViewById(id);
      if (rtvVRMessageTitle == null) {
        break missingId;
      }

      id = R.id.rtv_VR_VideoContinue;
      RoundTextView rtvVRVideoContinue = rootView.findViewById(id);
      if (rtvVRVideoContinue == null) {
        break missingId;
      }

      id = R.id.rtv_video_time;
      RoundTextView rtvVideoTime = rootView.findViewById(id);
      if (rtvVideoTime == null) {
        break missingId;
      }

      return new NewsNewsDetailHeaderVideoBinding((CardView) rootView, civPlayButton, civVideoImg,
          exoBuffering, flVideoContent, llVRVideoExtra, rtvVRMessage, rtvVRMessageTitle,
          rtvVRVideoContinue, rtvVideoTime);
    }
    // Maps the numeric id to its full resource name, so a failed rtv_video_time lookup gives a
    // message ending in id/rtv_video_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
