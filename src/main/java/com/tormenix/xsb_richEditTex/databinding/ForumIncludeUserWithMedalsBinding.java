/*
 * Binds the forum_include_user_with_medals layout: a FrameLayout root holding a TextWithImage and
 * a RoundTextView, found by the ids textWithImageAuthor and tv_author. inflate creates the tree
 * and passes the root to bind. bind checks the two children in that order and throws for the first
 * one absent, so a binding is built only when both exist.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.textImg.TextWithImage;

public final class ForumIncludeUserWithMedalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextWithImage textWithImageAuthor;

  @NonNull
  public final RoundTextView tvAuthor;

  private ForumIncludeUserWithMedalsBinding(@NonNull FrameLayout rootView,
      @NonNull TextWithImage textWithImageAuthor, @NonNull RoundTextView tvAuthor) {
    this.rootView = rootView;
    this.textWithImageAuthor = textWithImageAuthor;
    this.tvAuthor = tvAuthor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumIncludeUserWithMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumIncludeUserWithMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own view, not the parent. Attaching happens on the
    // next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_include_user_with_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumIncludeUserWithMedalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // If both ids are missing, the message names only textWithImageAuthor, because the lookup
    // stops at the first null.
    missingId: {
      id = R.id.textWithImageAuthor;
      TextWithImage textWithImageAuthor = rootView.findViewById(id);
      if (textWithImageAuthor == null) {
        break missingId;
      }

      // The field is named tvAuthor, but the lookup uses the resource id tv_author.
      id = R.id.tv_author;
      RoundTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ForumIncludeUserWithMedalsBinding((FrameLayout) rootView, textWithImageAuthor,
          tvAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
