/*
 * Wraps the comment-user layout, whose root is a FrameLayout, and exposes its name text view and
 * its author text-with-image view as fields. Both inflate overloads end in bind. bind looks up
 * each required view by id in a fixed order and either builds the binding or throws an error
 * naming the first id it could not find.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.textImg.TextWithImage;
import com.pribevan.xsb_news_common.R;

public final class NewsIncludeCommentUserWithMedalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView rtvUserName;

  @NonNull
  public final TextWithImage textWithImageAuthor;

  private NewsIncludeCommentUserWithMedalsBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView rtvUserName, @NonNull TextWithImage textWithImageAuthor) {
    this.rootView = rootView;
    this.rtvUserName = rtvUserName;
    this.textWithImageAuthor = textWithImageAuthor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsIncludeCommentUserWithMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsIncludeCommentUserWithMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens through addView below, which lets bind receive the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.news_include_comment_user_with_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsIncludeCommentUserWithMedalsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // which skips the constructor. rtv_userName is checked first, so if both views are absent the
    // error names rtv_userName.
    missingId: {
      id = R.id.rtv_userName;
      RoundTextView rtvUserName = (RoundTextView) rootView.findViewById(id);
      if (rtvUserName == null) {
        break missingId;
      }

      id = R.id.textWithImageAuthor;
      TextWithImage textWithImageAuthor = (TextWithImage) rootView.findViewById(id);
      if (textWithImageAuthor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type fails with a
      // ClassCastException rather than the missing-view error.
      return new NewsIncludeCommentUserWithMedalsBinding((FrameLayout) rootView, rtvUserName,
          textWithImageAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
