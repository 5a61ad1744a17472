/*
 * Wraps the news_live_detail_comment_voice_layout layout, a ConstraintLayout holding a
 * FrameLayout, two ImageViews, a RoundTextView and a VoiceVolumeControlView. inflate builds the
 * tree detached, optionally attaches it, and passes the root to bind. bind looks up the five
 * children by id in a fixed order and stops at the first one absent. It casts the root to
 * ConstraintLayout only after every lookup has succeeded.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.widget.VoiceVolumeControlView;
import com.pribevan.xsb_news.R;

public final class NewsLiveDetailCommentVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView imgCancelSend;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final RoundTextView tvVoiceTitle;

  @NonNull
  public final VoiceVolumeControlView vVcv;

  private NewsLiveDetailCommentVoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStart, @NonNull ImageView imgCancelSend,
      @NonNull ImageView imgStart, @NonNull RoundTextView tvVoiceTitle,
      @NonNull VoiceVolumeControlView vVcv) {
    this.rootView = rootView;
    this.flStart = flStart;
    this.imgCancelSend = imgCancelSend;
    this.imgStart = imgStart;
    this.tvVoiceTitle = tvVoiceTitle;
    this.vVcv = vVcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveDetailCommentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveDetailCommentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the parent's layout params
    // even when the root is not attached.
    View root = inflater.inflate(R.layout.news_live_detail_comment_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveDetailCommentVoiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each found view is assigned to a typed local. A view whose class does not match its local's
    // type throws ClassCastException at that assignment rather than breaking out.
    missingId: {
      id = R.id.flStart;
      FrameLayout flStart = rootView.findViewById(id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.imgCancelSend;
      ImageView imgCancelSend = rootView.findViewById(id);
      if (imgCancelSend == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tvVoiceTitle;
      RoundTextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.vVcv;
      VoiceVolumeControlView vVcv = rootView.findViewById(id);
      if (vVcv == null) {
        break missingId;
      }

      // The root cast happens only here, so a layout whose root is not a ConstraintLayout still
      // gets its child lookups checked first and then throws ClassCastException.
      return new NewsLiveDetailCommentVoiceLayoutBinding((ConstraintLayout) rootView, flStart,
          imgCancelSend, imgStart, tvVoiceTitle, vVcv);
    }
    // id is left at the failed lookup. With only vVcv missing, the four earlier ids pass and the
    // message names vVcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
