/*
 * Binds the news_item_detail_live_information_link layout, whose root is a LinearLayout, and
 * exposes a nested LinearLayout and a RoundTextView as non-null fields. Both inflate overloads
 * inflate without attaching and then call bind. bind looks up ll_link and then tv_linkName and
 * throws on the first one that is absent, so a constructed binding always has both.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id under the root, kept apart from the private root field.
   */
  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final RoundTextView tvLinkName;

  private NewsItemDetailLiveInformationLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLink, @NonNull RoundTextView tvLinkName) {
    this.rootView = rootView;
    this.llLink = llLink;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_link, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: if ll_link is missing, id stays R.id.ll_link, and tv_linkName is never searched.
    missingId: {
      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.tv_linkName;
      RoundTextView tvLinkName = rootView.findViewById(id);
      if (tvLinkName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new NewsItemDetailLiveInformationLinkBinding((LinearLayout) rootView, llLink,
          tvLinkName);
    }
    // The failing id becomes a readable resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
