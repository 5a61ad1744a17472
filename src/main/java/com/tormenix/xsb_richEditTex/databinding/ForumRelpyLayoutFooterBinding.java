/*
 * Binds the forum_relpy_layout_footer layout, whose root is itself a single RoundTextView. No
 * child lookup happens. The root is stored twice, as rootView and as tvSeeMore, and both point to
 * the same object.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumRelpyLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvSeeMore;

  private ForumRelpyLayoutFooterBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvSeeMore) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumRelpyLayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumRelpyLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_relpy_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumRelpyLayoutFooterBinding bind(@NonNull View rootView) {
    // Casting null would succeed quietly, so this explicit check is what stops a null root from
    // producing a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the see-more view, so no findViewById is done. A root of another class
    // throws ClassCastException.
    RoundTextView tvSeeMore = (RoundTextView) rootView;

    return new ForumRelpyLayoutFooterBinding((RoundTextView) rootView, tvSeeMore);
  }
}
