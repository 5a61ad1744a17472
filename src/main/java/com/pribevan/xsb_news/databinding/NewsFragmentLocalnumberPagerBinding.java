/*
 * Gives typed access to the views of the news_fragment_localnumber_pager layout: a LinearLayout
 * root holding a FrameLayout, an ImageView, a RoundTextView and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up each child by id, then either returns a binding that holds
 * all four or throws an exception naming the first one it could not find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentLocalnumberPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleImg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RoundTextView rtvNoContent;

  @NonNull
  public final RecyclerView xrvData;

  private NewsFragmentLocalnumberPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitleImg, @NonNull ImageView imgBg,
      @NonNull RoundTextView rtvNoContent, @NonNull RecyclerView xrvData) {
    this.rootView = rootView;
    this.flTitleImg = flTitleImg;
    this.imgBg = imgBg;
    this.rtvNoContent = rtvNoContent;
    this.xrvData = xrvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLocalnumberPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params to the inflated root, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLocalnumberPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params. The addView
    // below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_localnumber_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLocalnumberPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_titleImg;
      FrameLayout flTitleImg = rootView.findViewById(id);
      if (flTitleImg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rtv_noContent;
      RoundTextView rtvNoContent = rootView.findViewById(id);
      if (rtvNoContent == null) {
        break missingId;
      }

      id = R.id.xrv_data;
      RecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, even when all four children were found.
      return new NewsFragmentLocalnumberPagerBinding((LinearLayout) rootView, flTitleImg, imgBg,
          rtvNoContent, xrvData);
    }
    // id still holds the lookup that failed. For example, when img_bg is absent it is R.id.img_bg,
    // so the message names that resource and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
