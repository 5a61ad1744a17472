/*
 * Binds the local number news item, whose root is a RelativeLayout, to six children: a
 * CircleImageView, a LinearLayout, a NestedRecyclerView and three RoundTextViews. inflate builds
 * the view tree from the layout and passes its root to bind. bind looks up each child once, in a
 * fixed order, and either returns a binding that holds them all in public final fields or throws,
 * naming the first id it could not find. getRoot returns the same RelativeLayout that was bound.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemNewsListLocalNumberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgLocalNumberImg;

  @NonNull
  public final LinearLayout llLocalNumber;

  @NonNull
  public final NestedRecyclerView rlvNews;

  @NonNull
  public final RoundTextView rtvAttention;

  @NonNull
  public final RoundTextView rtvDingYue;

  @NonNull
  public final RoundTextView rtvLocalNumberName;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private NewsItemNewsListLocalNumberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgLocalNumberImg, @NonNull LinearLayout llLocalNumber,
      @NonNull NestedRecyclerView rlvNews, @NonNull RoundTextView rtvAttention,
      @NonNull RoundTextView rtvDingYue, @NonNull RoundTextView rtvLocalNumberName) {
    this.rootView = rootView;
    this.imgLocalNumberImg = imgLocalNumberImg;
    this.llLocalNumber = llLocalNumber;
    this.rlvNews = rlvNews;
    this.rtvAttention = rtvAttention;
    this.rtvDingYue = rtvDingYue;
    this.rtvLocalNumberName = rtvLocalNumberName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListLocalNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListLocalNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the attach, if any, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.news_item_news_list_local_number_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListLocalNumberItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookup order is img_localNumberImg, ll_localNumber, rlv_news, rtv_attention, rtv_dingYue,
    // rtv_localNumberName. If both rtv_attention and rtv_dingYue are absent, the exception names
    // only rtv_attention; after the missing view is added, the next bind reports rtv_dingYue.
    missingId: {
      id = R.id.img_localNumberImg;
      CircleImageView imgLocalNumberImg = rootView.findViewById(id);
      if (imgLocalNumberImg == null) {
        break missingId;
      }

      id = R.id.ll_localNumber;
      LinearLayout llLocalNumber = rootView.findViewById(id);
      if (llLocalNumber == null) {
        break missingId;
      }

      id = R.id.rlv_news;
      NestedRecyclerView rlvNews = rootView.findViewById(id);
      if (rlvNews == null) {
        break missingId;
      }

      id = R.id.rtv_attention;
      RoundTextView rtvAttention = rootView.findViewById(id);
      if (rtvAttention == null) {
        break missingId;
      }

      id = R.id.rtv_dingYue;
      RoundTextView rtvDingYue = rootView.findViewById(id);
      if (rtvDingYue == null) {
        break missingId;
      }

      id = R.id.rtv_localNumberName;
      RoundTextView rtvLocalNumberName = rootView.findViewById(id);
      if (rtvLocalNumberName == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other type throws a ClassCastException
      // after every lookup has succeeded.
      return new NewsItemNewsListLocalNumberItemBinding((RelativeLayout) rootView, imgLocalNumberImg,
          llLocalNumber, rlvNews, rtvAttention, rtvDingYue, rtvLocalNumberName);
    }
    // The int id is turned into its full resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
