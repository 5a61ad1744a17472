/*
 * Binds the news_item_news_double_columns_layout, whose root is a CardView, to a CircleImageView
 * image and two RoundTextView fields for a title and a video time. The inflate methods create the
 * tree and pass it to bind. bind fetches imgNews, rtvTitle and rtvVideoTime in that order and
 * throws for the first absent one. Otherwise it returns a binding holding the root cast to
 * CardView.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsDoubleColumnsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgNews;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView rtvVideoTime;

  private NewsItemNewsDoubleColumnsLayoutBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgNews, @NonNull RoundTextView rtvTitle,
      @NonNull RoundTextView rtvVideoTime) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.rtvTitle = rtvTitle;
    this.rtvVideoTime = rtvVideoTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsDoubleColumnsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsDoubleColumnsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the CardView itself. parent only supplies layout parameters during inflation, and
    // root is attached afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_news_double_columns_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsDoubleColumnsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      CircleImageView imgNews = rootView.findViewById(R.id.imgNews);
      if (imgNews == null) {
        id = R.id.imgNews;
        break missingId;
      }
      RoundTextView rtvTitle = rootView.findViewById(R.id.rtvTitle);
      if (rtvTitle == null) {
        id = R.id.rtvTitle;
        break missingId;
      }
      RoundTextView rtvVideoTime = rootView.findViewById(R.id.rtvVideoTime);
      if (rtvVideoTime == null) {
        id = R.id.rtvVideoTime;
        break missingId;
      }
      return new NewsItemNewsDoubleColumnsLayoutBinding((CardView) rootView, imgNews, rtvTitle,
          rtvVideoTime);
    }
    // For example, a layout lacking rtvVideoTime passes the first two lookups and leaves the block
    // with id set to R.id.rtvVideoTime. The message then ends with id/rtvVideoTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
