/*
 * Binds a voice album programme row rooted in a ConstraintLayout, exposing a playing-state image
 * and three text views for duration, time and title. Both inflate overloads inflate the row
 * detached, attach it to the parent only when asked, and then delegate to bind. bind looks up the
 * four children in a fixed order, so a successful binding guarantees that every public field is
 * non-null.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsVoiceAlbumProgrammeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civPlaying;

  @NonNull
  public final RoundTextView tvDuration;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsItemNewsVoiceAlbumProgrammeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civPlaying, @NonNull RoundTextView tvDuration,
      @NonNull RoundTextView tvTime, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.civPlaying = civPlaying;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsVoiceAlbumProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsVoiceAlbumProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is returned and bound. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_news_voice_album_programme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsVoiceAlbumProgrammeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Lookups run in the order civ_playing, tv_duration, tv_time, tv_title. id is overwritten
    // before each one, so after a break it names the child that failed, and later children are not
    // searched.
    missingId: {
      id = R.id.civ_playing;
      // civPlaying is resolved as a plain ImageView, so the layout may use any ImageView subclass
      // for civ_playing.
      ImageView civPlaying = rootView.findViewById(id);
      if (civPlaying == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      RoundTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has a different
      // class.
      return new NewsItemNewsVoiceAlbumProgrammeBinding((ConstraintLayout) rootView, civPlaying,
          tvDuration, tvTime, tvTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
