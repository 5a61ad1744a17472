/*
 * Binds are_activity_forum_detail_voice, rooted in a FrameLayout, to thirteen views: four image
 * views, a circular image view, a progress bar, five rounded text views, a frame around the play
 * button and a time bar. Callers get a binding from inflate, which inflates detached, adds the
 * root to a parent only on request and then calls bind, or from bind on an existing tree. bind
 * walks the ids in a fixed order and builds the binding only once all thirteen are found. Every
 * public field is therefore non-null on any returned instance.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.video.VideoTimeBar;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;

public final class AreActivityForumDetailVoiceBinding implements ViewBinding {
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

  /**
   * Parameter order must match the argument order in bind's final return. Several parameters share
   * a type, so a swap would still compile but would bind the wrong views to the fields.
   */
  private AreActivityForumDetailVoiceBinding(@NonNull FrameLayout rootView,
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
  public static AreActivityForumDetailVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreActivityForumDetailVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the value passed to bind is the layout root, which must be a
    // FrameLayout, and never the parent.
    View root = inflater.inflate(R.layout.are_activity_forum_detail_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreActivityForumDetailVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // If several ids are absent, only the earliest in this order is reported. For example, a
    // layout missing both img_share and rtv_title fails at img_share, and the title lookup never
    // runs.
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
      // findViewById returns the found view cast to the declared type at this assignment. A view
      // with id img_pic that is not a CircleImageView therefore throws ClassCastException here
      // instead of being reported as missing.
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
      VideoTimeBar vrBottomTimeBar = rootView.findViewById(id);
      if (vrBottomTimeBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException after the missing-id checks, never before them.
      return new AreActivityForumDetailVoiceBinding((FrameLayout) rootView, flPlayBtn, imgBack,
          imgBgBlur, imgPic, imgPlayBtn, imgShare, pbProgress, rtvPlayTime, rtvPublishTime,
          rtvReadNews, rtvTitle, rtvTotalTime, vrBottomTimeBar);
    }
    // Reached only through a break, by which point id has been set, so the name lookup always
    // receives an id from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
