/*
 * Binds news_item_recommend_pager_item, a FrameLayout root with one RecyclerView. inflate passes
 * the root to bind, which requires that one child and then stores it with the root.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemRecommendPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvLocalNumber;

  private NewsItemRecommendPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvLocalNumber) {
    this.rootView = rootView;
    this.rcvLocalNumber = rcvLocalNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRecommendPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRecommendPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root joins parent through addView below, and only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.news_item_recommend_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRecommendPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label still routes a null result to the shared error code, with id
    // set to rcv_localNumber.
    missingId: {
      id = R.id.rcv_localNumber;
      RecyclerView rcvLocalNumber = rootView.findViewById(id);
      if (rcvLocalNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new NewsItemRecommendPagerItemBinding((FrameLayout) rootView, rcvLocalNumber);
    }
    // getResourceName gives the ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
