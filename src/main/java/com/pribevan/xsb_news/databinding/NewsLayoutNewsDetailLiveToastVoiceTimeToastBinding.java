/*
 * Wraps the news_layout_news_detail_live_toast_voice_time_toast layout in an object that exposes
 * its LinearLayout root and the rtvCountDown text view. Inflation runs through the three-argument
 * inflate into bind. bind resolves the single child or throws a NullPointerException carrying its
 * resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvCountDown;

  private NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvCountDown) {
    this.rootView = rootView;
    this.rtvCountDown = rtvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only lends layout params, and addView below
    // attaches only when asked. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.news_layout_news_detail_live_toast_voice_time_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rtvCountDown;
      RoundTextView rtvCountDown = rootView.findViewById(id);
      if (rtvCountDown == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Binding any other view
      // type throws ClassCastException here, after the lookup has already succeeded.
      return new NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding((LinearLayout) rootView,
          rtvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
