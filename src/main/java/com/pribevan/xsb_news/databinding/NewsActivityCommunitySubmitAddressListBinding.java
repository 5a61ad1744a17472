/*
 * Binds the news_activity_community_submit_address_list layout, a LinearLayout root holding a
 * LoadingView and an XRecyclerView, into final fields. inflate inflates the layout and delegates
 * to bind. bind reuses the root as flContent and looks up the two children by ID. If either child
 * is not found, bind throws NullPointerException with that child's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityCommunitySubmitAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final LoadingView lvLocation;

  @NonNull
  public final XRecyclerView xlvAddress;

  private NewsActivityCommunitySubmitAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull LoadingView lvLocation,
      @NonNull XRecyclerView xlvAddress) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.lvLocation = lvLocation;
    this.xlvAddress = xlvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityCommunitySubmitAddressListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityCommunitySubmitAddressListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below runs only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_community_submit_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityCommunitySubmitAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The root doubles as flContent, so no ID lookup or null check applies; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.lv_location;
      LoadingView lvLocation = rootView.findViewById(id);
      if (lvLocation == null) {
        break missingId;
      }

      // Reached only after lv_location was found, so if both children are missing the message
      // names lv_location.
      id = R.id.xlv_address;
      XRecyclerView xlvAddress = rootView.findViewById(id);
      if (xlvAddress == null) {
        break missingId;
      }

      return new NewsActivityCommunitySubmitAddressListBinding((LinearLayout) rootView, flContent,
          lvLocation, xlvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
