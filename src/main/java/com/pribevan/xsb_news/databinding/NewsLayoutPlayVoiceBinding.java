/*
 * Binds the news_layout_play_voice layout, a LinearLayout holding an ImageView, two RoundTextViews
 * and a SeekBar, to typed fields. inflate creates the tree and delegates to bind. bind looks up
 * the four children in order and throws at the first one absent. The private constructor only
 * stores the references bind found.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutPlayVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayVoice;

  @NonNull
  public final RoundTextView rtvTotalTime;

  @NonNull
  public final RoundTextView tvProgressTime;

  @NonNull
  public final SeekBar videoToolSeekBar;

  private NewsLayoutPlayVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlayVoice, @NonNull RoundTextView rtvTotalTime,
      @NonNull RoundTextView tvProgressTime, @NonNull SeekBar videoToolSeekBar) {
    this.rootView = rootView;
    this.imgPlayVoice = imgPlayVoice;
    this.rtvTotalTime = rtvTotalTime;
    this.tvProgressTime = tvProgressTime;
    this.videoToolSeekBar = videoToolSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view. With no parent, the root's layout_ attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root proper layout params.
    // Attachment waits for the flag below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_layout_play_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutPlayVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The id variable tracks the lookup in progress. For example, if img_playVoice and
    // rtv_totalTime are found but tv_progressTime is absent, id holds R.id.tv_progressTime when
    // the break fires. That name is what reaches the exception.
    missingId: {
      id = R.id.img_playVoice;
      ImageView imgPlayVoice = rootView.findViewById(id);
      if (imgPlayVoice == null) {
        break missingId;
      }

      id = R.id.rtv_totalTime;
      RoundTextView rtvTotalTime = rootView.findViewById(id);
      if (rtvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_progressTime;
      RoundTextView tvProgressTime = rootView.findViewById(id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.video_tool_SeekBar;
      SeekBar videoToolSeekBar = rootView.findViewById(id);
      if (videoToolSeekBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Otherwise ClassCastException follows four
      // successful lookups.
      return new NewsLayoutPlayVoiceBinding((LinearLayout) rootView, imgPlayVoice, rtvTotalTime,
          tvProgressTime, videoToolSeekBar);
    }
    // Only a break reaches here, since a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
