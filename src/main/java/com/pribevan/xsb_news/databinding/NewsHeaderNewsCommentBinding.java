/*
 * Inflates the news_header_news_comment layout, or binds a view already inflated from it, and
 * exposes a CommentSelector and a RoundTextView for the comment count under a LinearLayout root.
 * The inflate overloads hand the root to bind, which resolves the two ids in order. bind builds
 * the binding only when both are found and otherwise throws naming the first one missing.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.widget.CommentSelector;
import com.pribevan.xsb_news.R;

public final class NewsHeaderNewsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentSelector commentSelector;

  @NonNull
  public final RoundTextView rtvCommentCount;

  private NewsHeaderNewsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentSelector commentSelector, @NonNull RoundTextView rtvCommentCount) {
    this.rootView = rootView;
    this.commentSelector = commentSelector;
    this.rtvCommentCount = rtvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching happens
    // afterwards when requested. This requires a non-null parent.
    View root = inflater.inflate(R.layout.news_header_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // comment_selector is checked before rtv_commentCount. If the selector is absent, the block
      // is left before the count is searched, so the message names comment_selector whether or not
      // the count exists.
      id = R.id.comment_selector;
      // The view under this id must be a CommentSelector or a subclass of it, since findViewById's
      // generic result is cast at this assignment.
      CommentSelector commentSelector = rootView.findViewById(id);
      if (commentSelector == null) {
        break missingId;
      }

      id = R.id.rtv_commentCount;
      RoundTextView rtvCommentCount = rootView.findViewById(id);
      if (rtvCommentCount == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException at this cast.
      return new NewsHeaderNewsCommentBinding((LinearLayout) rootView, commentSelector,
          rtvCommentCount);
    }
    // Reached only after a break, with id holding the failed lookup. getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
