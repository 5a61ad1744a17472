/*
 * Wraps the news_item_news_list_single_topic layout: a LinearLayout root with a topic line view,
 * top and bottom title stubs, and a place-number header. The header is exposed as its own
 * NewsLayoutPlaceNumberHeaderLayoutBinding rather than as a raw view. bind looks up each child in
 * a fixed order and throws on the first one missing, and both inflate overloads end in bind.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListSingleTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewTopicLine;

  @NonNull
  public final ViewStub vsBottomTitle;

  /**
   * Built by handing the view with ID vs_PlaceNumber to
   * NewsLayoutPlaceNumberHeaderLayoutBinding.bind, so that view's children are reached through
   * this nested binding.
   */
  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListSingleTopicBinding(@NonNull LinearLayout rootView,
      @NonNull View viewTopicLine, @NonNull ViewStub vsBottomTitle,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
      @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.viewTopicLine = viewTopicLine;
    this.vsBottomTitle = vsBottomTitle;
    this.vsPlaceNumber = vsPlaceNumber;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListSingleTopicBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names the missing view; for
    // example, it holds vs_bottomTitle if viewTopicLine was found but that stub was not.
    int id;
    missingId: {
      id = R.id.viewTopicLine;
      View viewTopicLine = rootView.findViewById(id);
      if (viewTopicLine == null) {
        break missingId;
      }

      id = R.id.vs_bottomTitle;
      ViewStub vsBottomTitle = rootView.findViewById(id);
      if (vsBottomTitle == null) {
        break missingId;
      }

      id = R.id.vs_PlaceNumber;
      View vsPlaceNumber = rootView.findViewById(id);
      if (vsPlaceNumber == null) {
        break missingId;
      }
      // The nested bind runs as soon as vs_PlaceNumber is found, before vs_topTitle is looked up.
      NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      return new NewsItemNewsListSingleTopicBinding((LinearLayout) rootView, viewTopicLine,
          vsBottomTitle, binding_vsPlaceNumber, vsTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemNewsListSingleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListSingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. The manual attach
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_news_list_single_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
