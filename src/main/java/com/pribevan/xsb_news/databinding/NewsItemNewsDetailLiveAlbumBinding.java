/*
 * Binds the news_item_news_detail_live_album layout, rooted in a LinearLayout, to a
 * CircleImageView cover, a LinearLayout and a RoundTextView title. The inflate methods produce the
 * view tree and hand it to bind. bind looks up each child by ID, stops at the first absent one and
 * turns its resource name into the exception message. bind casts the root to LinearLayout, so a
 * view of another type fails with ClassCastException before the binding is built.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsDetailLiveAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCover;

  @NonNull
  public final LinearLayout llPlaying;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsItemNewsDetailLiveAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCover, @NonNull LinearLayout llPlaying,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.civCover = civCover;
    this.llPlaying = llPlaying;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsDetailLiveAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsDetailLiveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps one path for both cases. The root still
    // gets layout parameters from parent whenever parent is non-null.
    View root = inflater.inflate(R.layout.news_item_news_detail_live_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsDetailLiveAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      CircleImageView civCover = rootView.findViewById(R.id.civ_cover);
      if (civCover == null) {
        id = R.id.civ_cover;
        break missingId;
      }
      LinearLayout llPlaying = rootView.findViewById(R.id.ll_Playing);
      if (llPlaying == null) {
        id = R.id.ll_Playing;
        break missingId;
      }
      RoundTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new NewsItemNewsDetailLiveAlbumBinding((LinearLayout) rootView, civCover, llPlaying,
          tvTitle);
    }
    // getResourceName yields the full package:id/entry form. For example, a missing tv_title gives
    // a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
