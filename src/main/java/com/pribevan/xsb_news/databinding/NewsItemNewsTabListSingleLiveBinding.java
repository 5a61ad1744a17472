/*
 * Binds a live tab list item whose root is a RelativeLayout, exposing two plain views, a sticky
 * text view and the root again as llParent. The inflate methods inflate the item detached,
 * optionally add it to a parent, and then call bind. bind checks line, ll_live and tv_Sticky in
 * that order and fails fast on the first one that is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsTabListSingleLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View llLive;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final RoundTextView tvSticky;

  private NewsItemNewsTabListSingleLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull View llLive, @NonNull RelativeLayout llParent,
      @NonNull RoundTextView tvSticky) {
    this.rootView = rootView;
    this.line = line;
    this.llLive = llLive;
    this.llParent = llParent;
    this.tvSticky = tvSticky;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsTabListSingleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsTabListSingleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the item root and not the parent. A
    // true attachToParent with a null parent fails on addView below.
    View root = inflater.inflate(R.layout.news_item_news_tab_list_single_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsTabListSingleLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id tracks the lookup in progress, so a break reports the exact missing id. For example, a
    // layout without ll_live stops there, and tv_Sticky is never searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_live;
      // llLive is typed only as View, so whatever class the layout uses for ll_live is accepted.
      View llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      // This is not a lookup: it is the root cast to RelativeLayout, so it can never take the
      // missing-id path and always refers to the same object getRoot returns.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tv_Sticky;
      RoundTextView tvSticky = rootView.findViewById(id);
      if (tvSticky == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts throw ClassCastException if the root is
      // not a RelativeLayout.
      return new NewsItemNewsTabListSingleLiveBinding((RelativeLayout) rootView, line, llLive,
          llParent, tvSticky);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
