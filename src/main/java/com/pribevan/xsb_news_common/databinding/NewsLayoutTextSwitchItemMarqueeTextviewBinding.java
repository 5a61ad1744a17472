/*
 * Binds a layout whose root is itself the single bound view, a MarqueeTextView, so bind only casts
 * and performs no lookups.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeTextView;

public final class NewsLayoutTextSwitchItemMarqueeTextviewBinding implements ViewBinding {
  @NonNull
  private final MarqueeTextView rootView;

  /**
   * Same object as the root; mtvContent and getRoot() return the one MarqueeTextView.
   */
  @NonNull
  public final MarqueeTextView mtvContent;

  private NewsLayoutTextSwitchItemMarqueeTextviewBinding(@NonNull MarqueeTextView rootView,
      @NonNull MarqueeTextView mtvContent) {
    this.rootView = rootView;
    this.mtvContent = mtvContent;
  }

  @Override
  @NonNull
  public MarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutTextSwitchItemMarqueeTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutTextSwitchItemMarqueeTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies LayoutParams. The root is added below on request,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.news_layout_text_switch_item_marquee_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutTextSwitchItemMarqueeTextviewBinding bind(@NonNull View rootView) {
    // Checked by hand since the cast below would let null through; a root of another type throws
    // ClassCastException there.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MarqueeTextView mtvContent = (MarqueeTextView) rootView;

    return new NewsLayoutTextSwitchItemMarqueeTextviewBinding((MarqueeTextView) rootView, mtvContent);
  }
}
