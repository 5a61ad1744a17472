/*
 * Wraps the news_item_news_detail_videoalbum_videomessage layout, whose root is itself a
 * RoundTextView with no bound children. inflate creates the view, and bind only checks it and
 * casts it, so getRoot is the single way to reach the text view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsDetailVideoalbumVideomessageBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private NewsItemNewsDetailVideoalbumVideomessageBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumVideomessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumVideomessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_news_detail_videoalbum_videomessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumVideomessageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only failures are a null root here,
    // or a root that is not a RoundTextView, which throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsItemNewsDetailVideoalbumVideomessageBinding((RoundTextView) rootView);
  }
}
