/*
 * Gives typed access to the views of fragment_forum_new_img_text_detail: a ConstraintLayout root
 * holding a FrameLayout under flCountdown and an XRecyclerView under xrvContent. Both inflate
 * overloads end in bind, which resolves the views and returns the holder, or throws a
 * NullPointerException naming the first absent id.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public final class FragmentForumNewImgTextDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCountdown;

  /**
   * Same object as rootView: bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout forumRoot;

  @NonNull
  public final XRecyclerView xrvContent;

  private FragmentForumNewImgTextDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCountdown, @NonNull ConstraintLayout forumRoot,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.flCountdown = flCountdown;
    this.forumRoot = forumRoot;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumNewImgTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumNewImgTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_new_img_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumNewImgTextDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flCountdown;
      FrameLayout flCountdown = rootView.findViewById(id);
      if (flCountdown == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing flCountdown is still reported as a
      // missing view, but a root of the wrong type throws ClassCastException before xrvContent is
      // checked.
      ConstraintLayout forumRoot = (ConstraintLayout) rootView;

      id = R.id.xrvContent;
      XRecyclerView xrvContent = rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      return new FragmentForumNewImgTextDetailBinding((ConstraintLayout) rootView, flCountdown,
          forumRoot, xrvContent);
    }
    // With flCountdown found and xrvContent absent, id is R.id.xrvContent, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
