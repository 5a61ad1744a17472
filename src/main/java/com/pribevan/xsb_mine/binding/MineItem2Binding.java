/*
 * Binds an item layout made of a ConstraintLayout root, an image and a round title text, and gives
 * callers typed fields for both. inflate builds the view from the layout and hands it to bind.
 * bind resolves mine_iv_top, then mine_tv_title, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class MineItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvTop;

  @NonNull
  public final RoundTextView mineTvTitle;

  private MineItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView mineIvTop,
      @NonNull RoundTextView mineTvTitle) {
    this.rootView = rootView;
    this.mineIvTop = mineIvTop;
    this.mineTvTitle = mineTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout attributes against the parent's type,
    // and it stops the inflater from attaching the root and returning parent in its place.
    View root = inflater.inflate(R.layout.xsb_mine_item_mine_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_iv_top;
      ImageView mineIvTop = (ImageView) rootView.findViewById(id);
      if (mineIvTop == null) {
        break missingId;
      }

      id = R.id.mine_tv_title;
      RoundTextView mineTvTitle = (RoundTextView) rootView.findViewById(id);
      if (mineTvTitle == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null views, so the constructor's
      // NonNull fields hold.
      return new MineItem2Binding((ConstraintLayout) rootView, mineIvTop, mineTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
