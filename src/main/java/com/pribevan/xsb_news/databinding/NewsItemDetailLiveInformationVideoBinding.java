/*
 * Binds the news_item_detail_live_information_video layout: a LinearLayout root with two
 * CircleImageView fields, a ProgressBar and a CardView content container. The inflate overloads
 * create the tree and hand its root to bind, which finds the four children in order and builds the
 * instance only when all exist. A missing child stops the process with a NullPointerException
 * naming the first id not found.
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
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPic;

  @NonNull
  public final CircleImageView civPlayButton;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final CardView flVideoContent;

  private NewsItemDetailLiveInformationVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPic, @NonNull CircleImageView civPlayButton,
      @NonNull ProgressBar exoBuffering, @NonNull CardView flVideoContent) {
    this.rootView = rootView;
    this.civPic = civPic;
    this.civPlayButton = civPlayButton;
    this.exoBuffering = exoBuffering;
    this.flVideoContent = flVideoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below; asking to attach with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Every lookup records its id first, so a break out of this block carries the exact missing id
    // to the throw.
    missingId: {
      id = R.id.civ_pic;
      CircleImageView civPic = rootView.findViewById(id);
      if (civPic == null) {
        break missingId;
      }

      // Checked only after civ_pic was found; for example, when civ_pic exists but civ_playButton
      // does not, civ_playButton is reported and the last two ids are never searched.
      id = R.id.civ_playButton;
      CircleImageView civPlayButton = rootView.findViewById(id);
      if (civPlayButton == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = rootView.findViewById(id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.fl_videoContent;
      CardView flVideoContent = rootView.findViewById(id);
      if (flVideoContent == null) {
        break missingId;
      }

      // All four views are non-null at this point; the root must be a LinearLayout for the cast.
      return new NewsItemDetailLiveInformationVideoBinding((LinearLayout) rootView, civPic,
          civPlayButton, exoBuffering, flVideoContent);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
