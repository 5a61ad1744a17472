/*
 * Binds the horizontal list header layout, a RelativeLayout root holding the rtvMore RoundTextView
 * and the tvTitle AlignCornerTextView. inflate creates the view tree and hands it to bind. bind
 * looks up the two children by id and exposes them, plus the root itself, as final fields.
 * newsListTitle is not looked up: it is the root cast to RelativeLayout, so it and getRoot()
 * return the same object.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsLayoutNewsListHorizontalTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, assigned from the root cast in bind rather than from findViewById.
   */
  @NonNull
  public final RelativeLayout newsListTitle;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final AlignCornerTextView tvTitle;

  private NewsLayoutNewsListHorizontalTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsListTitle, @NonNull RoundTextView rtvMore,
      @NonNull AlignCornerTextView tvTitle) {
    this.rootView = rootView;
    this.newsListTitle = newsListTitle;
    this.rtvMore = rtvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params; if
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.news_layout_news_list_horizontal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalTitleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when both children exist.
      RelativeLayout newsListTitle = (RelativeLayout) rootView;

      // rtv_more is checked before tv_title, so when both are absent the message names rtv_more.
      id = R.id.rtv_more;
      RoundTextView rtvMore = rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlignCornerTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the one above, so it cannot fail once execution reaches here.
      return new NewsLayoutNewsListHorizontalTitleBinding((RelativeLayout) rootView, newsListTitle,
          rtvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
