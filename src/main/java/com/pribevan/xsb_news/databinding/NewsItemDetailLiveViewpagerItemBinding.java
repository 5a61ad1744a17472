/*
 * Wraps the news_item_detail_live_viewpager_item layout, whose FrameLayout root holds one civ_item
 * CircleImageView. inflate builds the tree and passes its root to bind, which finds the child and
 * stores both views in final fields. If civ_item is missing, bind throws a NullPointerException
 * whose message carries the id's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civItem;

  private NewsItemDetailLiveViewpagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civItem) {
    this.rootView = rootView;
    this.civItem = civItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_detail_live_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveViewpagerItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.civ_item;
      CircleImageView civItem = rootView.findViewById(id);
      if (civItem == null) {
        break missingId;
      }

      // Here the root must be a FrameLayout, unlike the LinearLayout roots bound elsewhere;
      // another type gives a ClassCastException.
      return new NewsItemDetailLiveViewpagerItemBinding((FrameLayout) rootView, civItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
