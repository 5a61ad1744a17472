/*
 * Binds a LinearLayout root that holds two RecyclerViews and a RoundTextView, found by the ids
 * rlvRight, rlvleft and rtvTime. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, then call bind, which checks each id in turn and throws a
 * NullPointerException naming the first one absent. The fields are final and set once in the
 * private constructor, so a binding always holds all three views.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsVoiceVolumeControlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvRight;

  @NonNull
  public final RecyclerView rlvleft;

  @NonNull
  public final RoundTextView rtvTime;

  private NewsVoiceVolumeControlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvRight, @NonNull RecyclerView rlvleft,
      @NonNull RoundTextView rtvTime) {
    this.rootView = rootView;
    this.rlvRight = rlvRight;
    this.rlvleft = rlvleft;
    this.rtvTime = rtvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVoiceVolumeControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVoiceVolumeControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.news_voice_volume_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVoiceVolumeControlLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.rlvRight;
      RecyclerView rlvRight = rootView.findViewById(id);
      if (rlvRight == null) {
        break missingId;
      }

      id = R.id.rlvleft;
      RecyclerView rlvleft = rootView.findViewById(id);
      if (rlvleft == null) {
        break missingId;
      }

      id = R.id.rtvTime;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new NewsVoiceVolumeControlLayoutBinding((LinearLayout) rootView, rlvRight, rlvleft,
          rtvTime);
    }
    // Turns the numeric id into its full resource name for the message; id holds the last value
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
