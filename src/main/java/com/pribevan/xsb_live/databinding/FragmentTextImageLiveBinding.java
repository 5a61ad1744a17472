/*
 * Wraps the fragment_text_image_live layout: the root ConstraintLayout, an XRecyclerView and an
 * AppCompatTextView. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id in a fixed order and throws for the first one it cannot find, so a holder is only ever
 * built with all of its views present.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_live.R;

/**
 * 图文直播fragment
 */
public final class FragmentTextImageLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvReverse;

  private FragmentTextImageLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView tvReverse) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvReverse = tvReverse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextImageLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextImageLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the manual addView below then
    // attaches it, and that call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_image_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextImageLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so when a break happens id still holds the view
    // that was not found.
    missingId: {
      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvReverse is checked only after recyclerView is found. If both are absent, only
      // recyclerView is named in the error.
      id = R.id.tvReverse;
      AppCompatTextView tvReverse = rootView.findViewById(id);
      if (tvReverse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new FragmentTextImageLiveBinding((ConstraintLayout) rootView, recyclerView, tvReverse);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
