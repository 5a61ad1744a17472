/*
 * Binds the news_layout_img_video_duration layout, a single RoundTextView exposed both as getRoot
 * and as rtvVideoTime. inflate creates the view, adds it to the parent only when asked, and passes
 * it to bind, which checks for null and casts it.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutImgVideoDurationBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Always the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final RoundTextView rtvVideoTime;

  private NewsLayoutImgVideoDurationBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvVideoTime) {
    this.rootView = rootView;
    this.rtvVideoTime = rtvVideoTime;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutImgVideoDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutImgVideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout_img_video_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutImgVideoDurationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView rtvVideoTime = (RoundTextView) rootView;

    return new NewsLayoutImgVideoDurationBinding((RoundTextView) rootView, rtvVideoTime);
  }
}
