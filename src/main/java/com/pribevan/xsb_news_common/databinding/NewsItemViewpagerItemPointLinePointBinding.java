/*
 * Binds the news_item_viewpager_item_point_line_point layout, whose root is a
 * ChangeSizeRadioButton from this module's widget package rather than a stock RadioButton. inflate
 * creates the view, optionally adds it to the parent, then calls bind. bind null-checks and casts
 * the root, keeping no other view references.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.ChangeSizeRadioButton;

public final class NewsItemViewpagerItemPointLinePointBinding implements ViewBinding {
  @NonNull
  private final ChangeSizeRadioButton rootView;

  private NewsItemViewpagerItemPointLinePointBinding(@NonNull ChangeSizeRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChangeSizeRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemViewpagerItemPointLinePointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerItemPointLinePointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here, and attachToParent true needs it
    // non-null for addView.
    View root = inflater.inflate(R.layout.news_item_viewpager_item_point_line_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerItemPointLinePointBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ChangeSizeRadioButton or this cast throws.
    return new NewsItemViewpagerItemPointLinePointBinding((ChangeSizeRadioButton) rootView);
  }
}
