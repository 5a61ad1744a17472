/*
 * Binds the forum_include_like layout: a ConstraintLayout root holding one required ImgTextLayout,
 * found by the id tvLike. inflate builds the tree from the layout resource and hands its root to
 * bind. bind either returns the binding or throws, naming the missing id.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.item.ImgTextLayout;

public final class ForumIncludeLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImgTextLayout tvLike;

  private ForumIncludeLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImgTextLayout tvLike) {
    this.rootView = rootView;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumIncludeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumIncludeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own view. Any attaching is done by the
    // addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_include_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumIncludeLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // With a single lookup, the only id the exception can ever name is tvLike.
    missingId: {
      id = R.id.tvLike;
      ImgTextLayout tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ForumIncludeLikeBinding((ConstraintLayout) rootView, tvLike);
    }
    // Reached only when tvLike is absent. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
