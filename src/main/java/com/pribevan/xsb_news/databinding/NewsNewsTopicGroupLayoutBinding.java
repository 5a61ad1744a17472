/*
 * Wraps a one-view layout whose root RoundTextView is exposed both by getRoot and as tvTab. Calls
 * flow from inflate, which inflates detached and attaches only on request, into bind, which checks
 * for null and casts.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

/**
 * This is the Binding class for layout file news_news_topic_group_layout.xml
 */
public final class NewsNewsTopicGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsNewsTopicGroupLayoutBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsNewsTopicGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNewsTopicGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.news_news_topic_group_layout, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNewsTopicGroupLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RoundTextView; tvTab is the same
    // object as rootView.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsNewsTopicGroupLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
