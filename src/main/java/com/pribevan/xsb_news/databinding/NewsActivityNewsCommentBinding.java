/*
 * Binds news_activity_news_comment to a holder with a LinearLayout root, a FrameLayout and a
 * RoundTextView. inflate builds the tree, and bind looks up the two children, throwing with the
 * resource name of the first one missing.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the result of findViewById to a FrameLayout, so a view of another type under
   * ll_bottom fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final RoundTextView rtvComment;

  private NewsActivityNewsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llBottom, @NonNull RoundTextView rtvComment) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rtvComment = rtvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is separate, so bind gets this layout's
    // root.
    View root = inflater.inflate(R.layout.news_activity_news_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      FrameLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rtv_comment;
      RoundTextView rtvComment = rootView.findViewById(id);
      if (rtvComment == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so missing children are reported before
      // any root type mismatch.
      return new NewsActivityNewsCommentBinding((LinearLayout) rootView, llBottom, rtvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
