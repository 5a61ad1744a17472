/*
 * Binds the news_activity_newslocal layout, whose root is a FrameLayout, to an object exposing
 * five required children: a content container, a loading view, an image button and two round text
 * views. inflate creates the tree and forwards it to bind. bind checks the ids in the order
 * fl_content, loadingView, title_left, tv_change, tv_title_title and throws for the first one not
 * found. Only a complete lookup reaches the private constructor, so every field is set and
 * non-null.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewslocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageButton titleLeft;

  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final RoundTextView tvTitleTitle;

  private NewsActivityNewslocalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LoadingView loadingView,
      @NonNull ImageButton titleLeft, @NonNull RoundTextView tvChange,
      @NonNull RoundTextView tvTitleTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.loadingView = loadingView;
    this.titleLeft = titleLeft;
    this.tvChange = tvChange;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewslocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewslocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind works on the detached root. When attaching
    // is asked for, it happens afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.news_activity_newslocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewslocalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If, say, loadingView is found but title_left is not, id holds the title_left id when the
    // block is left, and that name goes into the exception message.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_left;
      ImageButton titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.tv_change;
      RoundTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      RoundTextView tvTitleTitle = rootView.findViewById(id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here to match the return type of getRoot; a root of
      // another type throws a ClassCastException.
      return new NewsActivityNewslocalBinding((FrameLayout) rootView, flContent, loadingView,
          titleLeft, tvChange, tvTitleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
