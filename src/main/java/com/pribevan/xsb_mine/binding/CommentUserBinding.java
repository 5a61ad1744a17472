/*
 * Binds the included comment-user block: a user-name text view and a text-with-image author view
 * under a FrameLayout root. inflate loads the layout and passes the root to bind. bind checks both
 * IDs in turn and either builds the immutable binding or throws naming the first ID not found.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.textImg.TextWithImage;
import com.pribevan.xsb_mine.R;

public final class CommentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView rtvUserName;

  @NonNull
  public final TextWithImage textWithImageAuthor;

  private CommentUserBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView rtvUserName,
      @NonNull TextWithImage textWithImageAuthor) {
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
  public static CommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the block's own root. Because attaching is done afterward
    // through addView, a true flag must come with a non-null parent.
    View root = inflater.inflate(R.layout.mine_include_comment_user_with_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rtv_userName;
      RoundTextView rtvUserName = (RoundTextView) rootView.findViewById(id);
      if (rtvUserName == null) {
        break missingId;
      }

      id = R.id.textWithImageAuthor;
      // A view with this ID but a type other than TextWithImage makes the cast throw
      // ClassCastException before the null check runs.
      TextWithImage textWithImageAuthor = (TextWithImage) rootView.findViewById(id);
      if (textWithImageAuthor == null) {
        break missingId;
      }

      return new CommentUserBinding((FrameLayout) rootView, rtvUserName, textWithImageAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
