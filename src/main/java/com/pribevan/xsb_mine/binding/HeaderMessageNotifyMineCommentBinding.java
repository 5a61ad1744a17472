/*
 * Wraps a layout whose root view is itself a RoundTextView, exposed both through getRoot and as
 * rtvTitle. Inflating ends in bind, which looks up no children and only checks and casts the root.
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

public final class HeaderMessageNotifyMineCommentBinding implements ViewBinding {

  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvTitle;

  /**
   * rootView and rtvTitle are the same object, so a change made through either shows in both.
   */
  private HeaderMessageNotifyMineCommentBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtvTitle) {
    this.rootView = rootView;
    this.rtvTitle = rtvTitle;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMessageNotifyMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMessageNotifyMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsb_mine_header_message_notify_mine_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMessageNotifyMineCommentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check is what turns a null
    // root into an immediate NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RoundTextView rtvTitle = (RoundTextView) rootView;

    return new HeaderMessageNotifyMineCommentBinding((RoundTextView) rootView, rtvTitle);
  }
}
