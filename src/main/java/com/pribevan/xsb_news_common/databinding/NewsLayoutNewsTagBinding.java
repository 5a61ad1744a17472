/*
 * Binds a layout whose root view is itself the only bound view, a RoundTextView, so no child
 * lookup is done.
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

public final class NewsLayoutNewsTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Same object as the root; getRoot() and tvTag return the one view.
   */
  @NonNull
  public final RoundTextView tvTag;

  private NewsLayoutNewsTagBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_news_tag, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsTagBinding bind(@NonNull View rootView) {
    // Checked by hand because nothing below would fail on null before the cast; a root of another
    // type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView tvTag = (RoundTextView) rootView;

    return new NewsLayoutNewsTagBinding((RoundTextView) rootView, tvTag);
  }
}
