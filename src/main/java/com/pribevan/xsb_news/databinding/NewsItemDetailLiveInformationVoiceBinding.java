/*
 * Holds the news_play voice view from the news_item_detail_live_information_voice layout together
 * with its LinearLayout root. Both inflate overloads create the views and end in bind, which is
 * also usable on its own with a view the caller already inflated. If news_playVoice is absent,
 * bind throws a NullPointerException with that id's resource name instead of returning.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NewsPlayVoiceView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsPlayVoiceView newsPlayVoice;

  private NewsItemDetailLiveInformationVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull NewsPlayVoiceView newsPlayVoice) {
    this.rootView = rootView;
    this.newsPlayVoice = newsPlayVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters here;
    // addView below attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationVoiceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block, skipping the return and reaching the throw with id
    // still set.
    missingId: {
      id = R.id.news_playVoice;
      NewsPlayVoiceView newsPlayVoice = rootView.findViewById(id);
      if (newsPlayVoice == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout, otherwise this cast raises a
      // ClassCastException.
      return new NewsItemDetailLiveInformationVoiceBinding((LinearLayout) rootView, newsPlayVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
