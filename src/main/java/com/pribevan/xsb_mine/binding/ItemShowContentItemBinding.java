/*
 * Binds a list-item layout made of a single RoundTextView, so the root and the content-name field
 * are one view. bind performs no ID lookup, only a null check and a cast. Each inflate overload
 * returns a new holder around a freshly inflated view.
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

public final class ItemShowContentItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final RoundTextView rtvContentName;

  private ItemShowContentItemBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvContentName) {
    this.rootView = rootView;
    this.rtvContentName = rtvContentName;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true. In that case a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.xsb_mine_item_show_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowContentItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the content-name view. A root that is not a RoundTextView makes
    // this cast throw a ClassCastException.
    RoundTextView rtvContentName = (RoundTextView) rootView;

    return new ItemShowContentItemBinding((RoundTextView) rootView, rtvContentName);
  }
}
