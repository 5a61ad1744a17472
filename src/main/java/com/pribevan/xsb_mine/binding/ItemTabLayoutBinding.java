/*
 * Binds a tab item layout that is a single RoundTextView, which serves as both the root and the
 * tab field. bind does no ID lookup; it only null-checks and casts the root. inflate adds the view
 * to a parent only when asked.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * This is the same instance that getRoot returns.
   */
  @NonNull
  public final RoundTextView tvTab;

  private ItemTabLayoutBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView is called after
    // inflation.
    View root = inflater.inflate(R.layout.xsb_mine_item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab view itself. A root of any other type makes this cast throw a
    // ClassCastException.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new ItemTabLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
