/*
 * Binds the news_activity_news_detail_voice layout, whose root is a FrameLayout, to typed fields
 * for thirteen child views. These are a play button frame and image, back and share images, a
 * blurred background image, a circular picture, a progress bar, five RoundTextViews and a
 * VideoTimeBar. inflate creates the layout and hands the root to bind, which resolves every id
 * before constructing the binding, so a returned instance never holds a null view. The first id
 * that cannot be found ends binding with a NullPointerException carrying that id's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoTimeBar;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPlayBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBgBlur;

  @NonNull
  public final CircleImageView imgPic;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RoundTextView rtvPlayTime;

  @NonNull
  public final RoundTextView rtvPublishTime;

  @NonNull
  public final RoundTextView rtvReadNews;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView rtvTotalTime;

  @NonNull
  public final VideoTimeBar vrBottomTimeBar;

  private NewsActivityNewsDetailVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPlayBtn, @NonNull ImageView imgBack, @NonNull ImageView imgBgBlur,
      @NonNull CircleImageView imgPic, @NonNull ImageView imgPlayBtn, @NonNull ImageView imgShare,
      @NonNull ProgressBar pbProgress, @NonNull RoundTextView rtvPlayTime,
      @NonNull RoundTextView rtvPublishTime, @NonNull RoundTextView rtvReadNews,
      @NonNull RoundTextView rtvTitle, @NonNull RoundTextView rtvTotalTime,
      @NonNull VideoTimeBar vrBottomTimeBar) {
    this.rootView = rootView;
    this.flPlayBtn = flPlayBtn;
    this.imgBack = imgBack;
    this.imgBgBlur = imgBgBlur;
    this.imgPic = imgPic;
    this.imgPlayBtn = imgPlayBtn;
    this.imgShare = imgShare;
    this.pbProgress = pbProgress;
    this.rtvPlayTime = rtvPlayTime;
    this.rtvPublishTime = rtvPublishTime;
    this.rtvReadNews = rtvReadNews;
    this.rtvTitle = rtvTitle;
    this.rtvTotalTime = rtvTotalTime;
    this.vrBottomTimeBar = vrBottomTimeBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params to the inflated root. With attachToParent
    // true it must be non-null, because addView is invoked on it.
    View root = inflater.inflate(R.layout.news_activity_news_detail_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailVoiceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The thirteen lookups run top to bottom, so if both img_back and rtv_title were absent the
    // message would name img_back.
    missingId: {
      id = R.id.fl_playBtn;
      FrameLayout flPlayBtn = rootView.findViewById(id);
      if (flPlayBtn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bgBlur;
      ImageView imgBgBlur = rootView.findViewById(id);
      if (imgBgBlur == null) {
        break missingId;
      }

      id = R.id.img_pic;
      // Assigning to CircleImageView casts the result, so an id bound to a plain ImageView would
      // fail here with ClassCastException rather than being reported as a missing view.
      CircleImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_playBtn;
      ImageView imgPlayBtn = rootView.findViewById(id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rtv_playTime;
      RoundTextView rtvPlayTime = rootView.findViewById(id);
      if (rtvPlayTime == null) {
        break missingId;
      }

      id = R.id.rtv_publishTime;
      RoundTextView rtvPublishTime = rootView.findViewById(id);
      if (rtvPublishTime == null) {
        break missingId;
      }

      id = R.id.rtv_readNews;
      RoundTextView rtvReadNews = rootView.findViewById(id);
      if (rtvReadNews == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.rtv_totalTime;
      RoundTextView rtvTotalTime = rootView.findViewById(id);
      if (rtvTotalTime == null) {
        break missingId;
      }

      id = R.id.vr_bottom_time_bar;
      // This is the last lookup; passing it means all thirteen child fields are non-null.
      VideoTimeBar vrBottomTimeBar = rootView.findViewById(id);
      if (vrBottomTimeBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new NewsActivityNewsDetailVoiceBinding((FrameLayout) rootView, flPlayBtn, imgBack,
          imgBgBlur, imgPic, imgPlayBtn, imgShare, pbProgress, rtvPlayTime, rtvPublishTime,
          rtvReadNews, rtvTitle, rtvTotalTime, vrBottomTimeBar);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a package:id/entry
    // string, for example ending in id/pb_progress when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
