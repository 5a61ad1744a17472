/*
 * Binds a topic group tab layout that consists of a single RoundTextView, exposed both as the root
 * and as tvTab. inflate inflates it detached, optionally adds it to a parent, and then calls bind,
 * which performs no child lookups.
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

public final class NewsItemNewsdetailTopicGroupBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsItemNewsdetailTopicGroupBinding(@NonNull RoundTextView rootView,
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
  public static NewsItemNewsdetailTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsdetailTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the text view itself is returned. A null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.news_item_newsdetail_topic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsdetailTopicGroupBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab is the root cast to RoundTextView, so it and getRoot are the same object. A root of
    // any other class throws ClassCastException.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsItemNewsdetailTopicGroupBinding((RoundTextView) rootView, tvTab);
  }
}
