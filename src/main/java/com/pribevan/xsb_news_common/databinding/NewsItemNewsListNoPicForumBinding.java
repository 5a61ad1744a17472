/*
 * Binds the no-picture forum item, whose root is a LinearLayout, to a RoundTextView and a
 * ViewStub. inflate builds the tree without attaching, adds it to parent only on request, and
 * calls bind. bind resolves both children once into public final fields, or throws naming the id
 * it could not find.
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

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListNoPicForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvForumTopic;

  @NonNull
  public final ViewStub vsTopTitle;

  /**
   * Only bind calls this, once both children are non-null.
   */
  private NewsItemNewsListNoPicForumBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvForumTopic, @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.rtvForumTopic = rtvForumTopic;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListNoPicForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListNoPicForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_no_pic_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListNoPicForumBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // rtv_forumTopic is checked first, so a layout missing both views reports only rtv_forumTopic.
    missingId: {
      id = R.id.rtv_forumTopic;
      RoundTextView rtvForumTopic = rootView.findViewById(id);
      if (rtvForumTopic == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout throws a ClassCastException here.
      return new NewsItemNewsListNoPicForumBinding((LinearLayout) rootView, rtvForumTopic,
          vsTopTitle);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
