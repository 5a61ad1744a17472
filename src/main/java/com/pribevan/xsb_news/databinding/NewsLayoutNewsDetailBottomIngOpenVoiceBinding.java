/*
 * Binds news_layout_news_detail_bottom_ing_open_voice, a layout whose root is a single ImageView.
 * That root is exposed again as itlOpenVoice. The inflate overloads create the view and pass it to
 * bind. bind rejects a null root and casts it, without looking up any child id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsDetailBottomIngOpenVoiceBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ImageView itlOpenVoice;

  private NewsLayoutNewsDetailBottomIngOpenVoiceBinding(@NonNull ImageView rootView,
      @NonNull ImageView itlOpenVoice) {
    this.rootView = rootView;
    this.itlOpenVoice = itlOpenVoice;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomIngOpenVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomIngOpenVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the ImageView itself, which bind requires as its
    // root.
    View root = inflater.inflate(R.layout.news_layout_news_detail_bottom_ing_open_voice, parent, 
        false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomIngOpenVoiceBinding bind(@NonNull View rootView) {
    // This check makes a null root fail with the message "rootView" instead of being cast and
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView fails here with a ClassCastException.
    ImageView itlOpenVoice = (ImageView) rootView;

    return new NewsLayoutNewsDetailBottomIngOpenVoiceBinding((ImageView) rootView, itlOpenVoice);
  }
}
