/*
 * Gives typed access to the bottom comment layout, whose inflated root is itself a RelativeLayout
 * holding one required RoundTextView, tvComment. Both inflate overloads create the view and pass
 * it to bind. A view inflated elsewhere can also be passed to bind directly. bind returns a
 * binding only once tvComment is found, so the public fields of any instance it returns are
 * non-null.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class AreLayoutIncludeBottomCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root and stores it in both fields, so
   * flComment is never looked up by id.
   */
  @NonNull
  public final RelativeLayout flComment;

  @NonNull
  public final RoundTextView tvComment;

  private AreLayoutIncludeBottomCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flComment, @NonNull RoundTextView tvComment) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreLayoutIncludeBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreLayoutIncludeBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.are_layout_include_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreLayoutIncludeBottomCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout flComment = (RelativeLayout) rootView;

      id = R.id.tvComment;
      RoundTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the cast throws ClassCastException here, even though
      // tvComment was found.
      return new AreLayoutIncludeBottomCommentBinding((RelativeLayout) rootView, flComment,
          tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
