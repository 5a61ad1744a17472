/*
 * Wraps the news_fragment_qk_comment layout. Its ConstraintLayout root is the only view the
 * binding holds, and no child is looked up by id, so binding never fails over a missing child.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsFragmentQkCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewsFragmentQkCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentQkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentQkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_qk_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentQkCommentBinding bind(@NonNull View rootView) {
    // The only check bind makes is on the root itself, and the message names the parameter rather
    // than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new NewsFragmentQkCommentBinding((ConstraintLayout) rootView);
  }
}
