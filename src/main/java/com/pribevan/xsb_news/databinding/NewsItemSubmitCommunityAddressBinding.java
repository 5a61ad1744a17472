/*
 * Exposes the news_item_submit_community_address layout: a RelativeLayout root with a
 * CircleImageView civChoose and two RoundTextViews, rtvAddress and rtvAddressMsg. inflate produces
 * the tree, and bind looks up the three children in declaration order. It stops at the first
 * absent one and reports its resource name in a NullPointerException. The root is cast and the
 * binding built only when all three resolve, so a binding never holds a missing view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemSubmitCommunityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civChoose;

  @NonNull
  public final RoundTextView rtvAddress;

  @NonNull
  public final RoundTextView rtvAddressMsg;

  private NewsItemSubmitCommunityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civChoose, @NonNull RoundTextView rtvAddress,
      @NonNull RoundTextView rtvAddressMsg) {
    this.rootView = rootView;
    this.civChoose = civChoose;
    this.rtvAddress = rtvAddress;
    this.rtvAddressMsg = rtvAddressMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSubmitCommunityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSubmitCommunityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters. The explicit addView below is what attaches
    // the root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_submit_community_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSubmitCommunityAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_choose;
      CircleImageView civChoose = rootView.findViewById(id);
      if (civChoose == null) {
        break missingId;
      }

      id = R.id.rtv_address;
      RoundTextView rtvAddress = rootView.findViewById(id);
      if (rtvAddress == null) {
        break missingId;
      }

      id = R.id.rtv_addressMsg;
      RoundTextView rtvAddressMsg = rootView.findViewById(id);
      if (rtvAddressMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last. A layout that has all three ids but a different root
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new NewsItemSubmitCommunityAddressBinding((RelativeLayout) rootView, civChoose,
          rtvAddress, rtvAddressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
