/*
 * Binds a programme row rooted in a LinearLayout, exposing name, time and icon text views along
 * with an ImageView named rtvPlaying. The inflate overloads inflate the row detached, optionally
 * add it to the parent, and then delegate to bind. bind looks up the four children in order and
 * stops at the first one that is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemQukanProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final ImageView rtvPlaying;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView tvIcon;

  private NewsItemQukanProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvName, @NonNull ImageView rtvPlaying,
      @NonNull RoundTextView rtvTime, @NonNull RoundTextView tvIcon) {
    this.rootView = rootView;
    this.rtvName = rtvName;
    this.rtvPlaying = rtvPlaying;
    this.rtvTime = rtvTime;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemQukanProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemQukanProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is what gets bound. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.news_item_qukan_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemQukanProgramBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id is reassigned before each lookup, so the message after a break names the failing child.
    // For example, if rtv_time is absent, the message names rtv_time and tv_icon is never checked.
    missingId: {
      id = R.id.rtv_name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_playing;
      // rtvPlaying is looked up as an ImageView, not a RoundTextView, so the layout must give
      // rtv_playing an ImageView or a subclass of it.
      ImageView rtvPlaying = rootView.findViewById(id);
      if (rtvPlaying == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      RoundTextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new NewsItemQukanProgramBinding((LinearLayout) rootView, rtvName, rtvPlaying, rtvTime,
          tvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
