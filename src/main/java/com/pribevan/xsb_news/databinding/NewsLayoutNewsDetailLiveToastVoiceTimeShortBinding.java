/*
 * Binds the news_layout_news_detail_live_toast_voice_time_short layout, a LinearLayout root
 * holding one RoundTextView, to typed fields. Both inflate overloads end in bind. bind looks up
 * that child by id and either builds the binding or throws with the missing id's name.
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

public final class NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView voiceShortToast;

  private NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView voiceShortToast) {
    this.rootView = rootView;
    this.voiceShortToast = voiceShortToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from. The root's
    // layout_ attributes are therefore not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is always done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_layout_news_detail_live_toast_voice_time_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.voiceShortToast;
      RoundTextView voiceShortToast = rootView.findViewById(id);
      if (voiceShortToast == null) {
        break missingId;
      }

      return new NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding((LinearLayout) rootView,
          voiceShortToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
