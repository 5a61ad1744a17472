/*
 * Wraps the news_layout_img_with_voice_tag layout, a single ImageView root, in a ViewBinding that
 * holds no child fields. inflate builds the view, attaches it when asked, and hands it to bind for
 * the null check and cast.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsLayoutImgWithVoiceTagBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private NewsLayoutImgWithVoiceTagBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutImgWithVoiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutImgWithVoiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent shapes layout params only, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_layout_img_with_voice_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutImgWithVoiceTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not an ImageView.
    return new NewsLayoutImgWithVoiceTagBinding((ImageView) rootView);
  }
}
