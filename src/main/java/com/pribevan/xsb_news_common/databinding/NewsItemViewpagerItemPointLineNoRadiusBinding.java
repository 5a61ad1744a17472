/*
 * Wraps the news_item_viewpager_item_point_line_no_radius layout, whose root is a bare
 * RadioButton, as a ViewBinding. Callers either inflate it, optionally adding it to a parent, or
 * bind an existing view. Both routes return a binding whose getRoot is the cast root.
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

public final class NewsItemViewpagerItemPointLineNoRadiusBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private NewsItemViewpagerItemPointLineNoRadiusBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemViewpagerItemPointLineNoRadiusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerItemPointLineNoRadiusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so a true attachToParent with
    // no parent throws on addView.
    View root = inflater.inflate(R.layout.news_item_viewpager_item_point_line_no_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerItemPointLineNoRadiusBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, since Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsItemViewpagerItemPointLineNoRadiusBinding((RadioButton) rootView);
  }
}
