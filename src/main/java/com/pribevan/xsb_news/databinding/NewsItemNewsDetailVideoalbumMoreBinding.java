/*
 * Binds the news_item_news_detail_videoalbum_more layout, a FrameLayout holding a CircleImageView
 * and a RoundTextView, to typed fields. Callers obtain it from inflate, or from bind on an already
 * inflated root. Either way, bind verifies both children before the private constructor runs, so a
 * returned binding always has non-null fields.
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
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsDetailVideoalbumMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civVideoAlbumChoose;

  @NonNull
  public final RoundTextView rtvName;

  private NewsItemNewsDetailVideoalbumMoreBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civVideoAlbumChoose, @NonNull RoundTextView rtvName) {
    this.rootView = rootView;
    this.civVideoAlbumChoose = civVideoAlbumChoose;
    this.rtvName = rtvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's XML layout
    // parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_news_detail_videoalbum_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // civ_videoAlbumChoose and rtv_name are the same IDs the videoalbum binding uses. bind
      // therefore accepts a root from either layout, as long as it is a FrameLayout holding both
      // views.
      CircleImageView civVideoAlbumChoose = rootView.findViewById(R.id.civ_videoAlbumChoose);
      if (civVideoAlbumChoose == null) {
        id = R.id.civ_videoAlbumChoose;
        break missingId;
      }
      RoundTextView rtvName = rootView.findViewById(R.id.rtv_name);
      if (rtvName == null) {
        id = R.id.rtv_name;
        break missingId;
      }
      return new NewsItemNewsDetailVideoalbumMoreBinding((FrameLayout) rootView,
          civVideoAlbumChoose, rtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
