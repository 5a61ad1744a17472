/*
 * Wraps the news_layout_emoji_tab_child_tab layout, a lone RadioButton, in a ViewBinding with no
 * child fields. Inflation routes through bind, which rejects null and casts the root.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsLayoutEmojiTabChildTabBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private NewsLayoutEmojiTabChildTabBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutEmojiTabChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutEmojiTabChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The parent, when passed, only supplies
    // layout params, and the manual addView needs it non-null.
    View root = inflater.inflate(R.layout.news_layout_emoji_tab_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutEmojiTabChildTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RadioButton.
    return new NewsLayoutEmojiTabChildTabBinding((RadioButton) rootView);
  }
}
